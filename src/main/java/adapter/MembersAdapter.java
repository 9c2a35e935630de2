/*
 * Shows an editable list of players, writing every edit straight into the PlayerModel objects held
 * in items. Each Holder is its own text watcher. onCreateViewHolder wires the gender and remove
 * clicks once per holder, and all of these act on holder.player, the model bound most recently, so
 * a recycled row never edits the player it showed before. onBindViewHolder sets that field only
 * after filling in the name. A remove tap either passes the row's position to listener or, when
 * none is set, edits items and redraws every row.
 */
package adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.db.models.PlayerModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of players: each edits its player's name, switches boy/girl and can be removed. A set
 * listener is given the position to remove; without one the row is removed from items here.
 */
public final class MembersAdapter extends RecyclerView.Adapter<MembersAdapter.Holder> {
    /**
     * Rows are drawn from this list in order. Callers may replace or change it, and the rows
     * follow only after a notify call.
     */
    public List<PlayerModel> items = new ArrayList<>();
    /**
     * Receives the adapter position of a row whose remove was tapped. When set, removing the
     * player from items and notifying are its job.
     */
    public Function1<? super Integer, Unit> listener;
    /**
     * Null when built without one, and rows then keep the layout's own font.
     */
    private final Typeface typeface;

    public MembersAdapter(Context context, Typeface typeface) {
        this.typeface = typeface;
    }

    public MembersAdapter() {
        this.typeface = null;
    }

    /** True when some player has no name (or only spaces). */
    public static boolean hasBlankName(List<PlayerModel> players) {
        for (PlayerModel player : players) {
            // Kotlin's non-null name needs no null check. "  " trims to empty and counts as blank,
            // and an empty list gives false.
            if (player.getName().trim().isEmpty()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against parent but not attached, since RecyclerView attaches the row itself.
        Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_member, parent, false));
        if (typeface != null) {
            holder.etName.setTypeface(typeface);
        }
        // Both handlers are set once per holder and read holder.player at click time, so they
        // follow whichever player the row shows now.
        holder.tvMale.setOnClickListener(v -> {
            // Flips the shared model in place: BOY becomes GIRL and anything else becomes BOY. The
            // label is then refreshed by hand, because no rebind happens.
            holder.player.setMale(holder.player.getMale() == Male.BOY ? Male.GIRL : Male.BOY);
            holder.showMale();
        });
        holder.tvRemove.setOnClickListener(v -> {
            // NO_POSITION comes back while the row is being removed or its data change is not laid
            // out yet, and a tap then does nothing.
            int position = holder.getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) {
                return;
            }
            if (listener != null) {
                listener.invoke(position);
            } else {
                items.remove(position);
                // Every row is rebound, which moves each later row up by one position.
                notifyDataSetChanged();
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        // A recycled holder still points at its old player. Without this, setText would copy the
        // new row's name into that old player.
        holder.player = null;
        holder.etName.setText(items.get(position).getName());
        // This is the same object as in items, so name and gender edits change the list itself.
        holder.player = items.get(position);
        holder.showMale();
    }

    public static final class Holder extends RecyclerView.ViewHolder implements TextWatcher {
        final EditText etName;
        final TextView tvMale;
        final TextView tvRemove;
        PlayerModel player;

        Holder(View view) {
            super(view);
            etName = view.findViewById(R.id.etName);
            tvMale = view.findViewById(R.id.tvMale);
            tvRemove = view.findViewById(R.id.tvRemove);
            // Added once per holder here and never on bind, so each name field has exactly one
            // watcher.
            etName.addTextChangedListener(this);
        }

        void showMale() {
            // Any value other than BOY shows the girl label.
            tvMale.setText(player.getMale() == Male.BOY ? R.string.members_boy : R.string.members_girl);
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // player is null while a row is being bound, so the bound text is not written back.
            if (player != null) {
                player.setName(s.toString());
            }
        }
    }
}
