package taskadapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.zenvalor.truthordare.R;

import io.realm.RealmList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Rows of custom questions or tasks: a header from sectionCallback, the text, and a delete control
 * that gives the row's position to itemCallback.
 */
public final class CustomTaskAdapter extends RecyclerView.Adapter<CustomTaskAdapter.Holder> {
    public RealmList<String> items;
    public Function1<? super Integer, Unit> itemCallback;
    public Function1<? super Integer, String> sectionCallback;

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        Holder holder = new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_custom_task, parent, false));
        holder.tvDelete.setOnClickListener(v -> {
            int position = holder.getAdapterPosition();
            if (position != RecyclerView.NO_POSITION) {
                itemCallback.invoke(position);
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        holder.tvSection.setText(sectionCallback.invoke(position));
        holder.tvText.setText(items.get(position));
    }

    public static final class Holder extends RecyclerView.ViewHolder {
        final TextView tvSection;
        final TextView tvText;
        final TextView tvDelete;

        Holder(View view) {
            super(view);
            tvSection = view.findViewById(R.id.tvSection);
            tvText = view.findViewById(R.id.tvText);
            tvDelete = view.findViewById(R.id.tvDelete);
        }
    }
}
