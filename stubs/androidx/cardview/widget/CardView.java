// Stand-in for the card view: a frame with the card's raised look.
package androidx.cardview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class CardView extends FrameLayout {
    public CardView(Context context) {
        this(context, null);
    }

    public CardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only elevation is set; CardView also draws a rounded card background.
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
