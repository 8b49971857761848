/*
 * Shows brand names from a fixed array and sends a tapped brand on to CastingWaitActivity. Each
 * row's click first goes through AdManager.showInterstitial, and the intent is built only inside
 * its onFinished, so the wait screen opens only after the ad flow hands control back. Rows are
 * inflated from item_brand, and each ViewHolder looks up its TextView once, keeping it for every
 * later bind.
 */
package adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.veltanex.tv.remote.fastremote.MyAds.AdManager;
import com.veltanex.tv.remote.fastremote.Pages.CastingWaitActivity;
import com.veltanex.tv.remote.fastremote.R;

/**
 * The brand names of one device category. A brand opens CastingWaitActivity for it after the
 * interstitial, with its name ("name") and its place in the list ("pos").
 */
public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.ViewHolder> {
    public final Activity activity;
    public final String[] brands;

    /** type is the list's device category, the "value" of SelectBrandActivity. */
    public BrandAdapter(Activity activity, String[] brands, int type) {
        this.activity = activity;
        this.brands = brands;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(activity).inflate(R.layout.item_brand, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The click lambda captures name and position at bind time, so a recycled row that is
        // bound again gets its new values.
        String name = brands[position];
        holder.name.setText(name);
        holder.itemView.setOnClickListener(v -> AdManager.showInterstitial(activity,
                new AdManager.AdCompletionListener() {
                    @Override
                    public void onFinished() {
                        Intent intent = new Intent(activity, CastingWaitActivity.class);
                        intent.putExtra("name", name);
                        // pos is the zero-based adapter position, so the third brand in the list
                        // sends 2.
                        intent.putExtra("pos", position);
                        activity.startActivity(intent);
                    }
                }));
    }

    @Override
    public int getItemCount() {
        // The row count follows the array length, and an empty array shows no rows.
        return brands.length;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final TextView name;

        public ViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.brandname);
        }
    }
}
