// Stand-in for the Glide image loader: puts a drawable resource into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class b_2 {
    public final Retriever k = new Retriever();

    public static b_2 b(Context context) {
        return new b_2();
    }

    public static Requests d(Context context) {
        return new Requests();
    }

    /** Hands out the request manager of a context. */
    public static class Retriever {
        public Requests d(Context context) {
            return new Requests();
        }
    }

    /** Starts image requests for a context. */
    public static class Requests {
        public Request l(int resId) {
            return new Request(resId);
        }
    }

    /** One image request. */
    public static class Request {
        private final int resId;

        Request(int resId) {
            this.resId = resId;
        }

        public void v(ImageView target) {
            target.setImageResource(resId);
        }
    }
}
