/*
 * Reads all its text once, in onCreate, when the dialog is first shown. So callers set kind in the
 * constructor, and titleText, contentText, confirmText and confirmListener before show. Later
 * changes to the text fields never reach the views. The confirm button either hands the dialog to
 * the listener or dismisses it.
 */
package alert;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.veltanex.tv.remote.fastremote.R;

/**
 * A message with a title, a text and one confirm button. The kind picks the icon: a warning for
 * WARNING, else an information. The button exists once the dialog is shown.
 */
public class MessageDialog extends Dialog {
    /**
     * Any kind other than 3 gets the information icon.
     */
    public static final int WARNING = 3;

    public interface OnConfirmListener {
        void onConfirm(MessageDialog dialog);
    }

    public final int kind;
    public String titleText;
    public String contentText;
    /**
     * The button label used when the caller sets none.
     */
    public String confirmText = "OK";
    public Button confirmButton;
    /** Runs on the confirm button; without one the button dismisses the dialog. */
    public OnConfirmListener confirmListener;

    public MessageDialog(Context context, int kind) {
        super(context);
        this.kind = kind;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_message);
        ((ImageView) findViewById(R.id.message_icon)).setImageResource(kind == WARNING
                ? android.R.drawable.ic_dialog_alert : android.R.drawable.ic_dialog_info);
        ((TextView) findViewById(R.id.message_title)).setText(titleText);
        ((TextView) findViewById(R.id.message_text)).setText(contentText);
        confirmButton = findViewById(R.id.message_confirm);
        confirmButton.setText(confirmText);
        confirmButton.setOnClickListener(v -> {
            // With a listener set, the dialog stays open and closes only if the listener dismisses
            // the dialog it receives.
            if (confirmListener != null) {
                confirmListener.onConfirm(this);
            } else {
                dismiss();
            }
        });
    }

    /**
     * Only assigns the field, so it has to be called before the first show, when onCreate copies
     * the value into the view.
     */
    public void setTitleText(String text) {
        titleText = text;
    }

    public void setContentText(String text) {
        contentText = text;
    }
}
