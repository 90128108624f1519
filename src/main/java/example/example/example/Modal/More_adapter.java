/*
 * Binds a list of promoted apps to RecyclerView rows, loading each icon from its image URL with
 * Glide and giving each row a tap handler that leaves the app. The adapter holds the list by
 * reference, and the list's size is the row count, so the rows show whatever the list holds at
 * bind time. A tap opens the item's extra link when that has more than one character. Otherwise it
 * tries the store app's market URI for the item's link, and falls back to the same page on the
 * Play Store website when nothing handles that URI.
 */
package example.example.example.Modal;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import hindi.daily.rashifal2018.R;

import java.util.List;

/** The promo apps, a row each: icon, name and description; a tap opens the app's link. */
public class More_adapter extends RecyclerView.Adapter<More_adapter.ViewHolder> {
    private final Context context;
    private final List<PromoItem> apps;

    public More_adapter(Context context, List<PromoItem> apps) {
        this.context = context;
        this.apps = apps;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false lets the row take the RecyclerView's layout
        // params, while RecyclerView does the attaching itself.
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.more_apps_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The item is final because the click listener below captures it. Each bind of a recycled
        // holder sets a new listener, so a tap always opens the item the row currently shows.
        final PromoItem app = apps.get(position);
        Glide.with(context).load(app.getImageUrl()).into(holder.icon);
        holder.name.setText(app.getDescription());
        holder.description.setText(app.getTitle());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dynamic link when there is one, else the store page of the app's package.
                if (app.getExtra().length() > 1) {
                    context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(app.getExtra())));
                } else {
                    try {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("market://details?id=" + app.getLink())));
                    } catch (ActivityNotFoundException e) {
                        // Reached only when no installed activity handles market URIs; the same id
                        // then goes to the store's web page in a browser.
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getLink())));
                    }
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return apps.size();
    }

    /**
     * Looks up the three child views once per inflated row, so each later bind skips searching the
     * view hierarchy.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView icon;
        final TextView name;
        final TextView description;

        ViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.moreIcon);
            name = itemView.findViewById(R.id.moreName);
            description = itemView.findViewById(R.id.moreDesc);
        }
    }
}
