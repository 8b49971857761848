// Stand-in for the Glide image loader: puts a drawable resource into an ImageView.
package com.bumptech.glide;

import android.content.Context;
import android.widget.ImageView;

public class Glide {
    public final RequestManagerRetriever requestManagerRetriever = new RequestManagerRetriever();

    public static Glide get(Context context) {
        // Each call makes a new Glide here, unlike Glide.get, which returns one shared instance.
        return new Glide();
    }

    public static RequestManager with(Context context) {
        return new RequestManager();
    }

    /** Hands out the request manager of a context. */
    public static class RequestManagerRetriever {
        public RequestManager get(Context context) {
            return new RequestManager();
        }
    }

    /** Starts image requests for a context. */
    public static class RequestManager {
        public RequestBuilder load(int resId) {
            return new RequestBuilder(resId);
        }
    }

    /** One image request. */
    public static class RequestBuilder {
        private final int resId;

        RequestBuilder(int resId) {
            this.resId = resId;
        }

        public void into(ImageView target) {
            // The drawable is set at once on the calling thread; Glide loads it asynchronously.
            target.setImageResource(resId);
        }
    }
}
