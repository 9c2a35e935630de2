/*
 * Handles the continue tap on the first-run players screen. It checks the names through
 * MembersAdapter, saves the list to settings and replaces this screen with the chooser.
 */
package handlers;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import adapter.MembersAdapter;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.Players;
import com.zenvalor.truthordare.ui.chooser.ChooserActivity;
import com.zenvalor.truthordare.ui.members.MembersActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;


/**
 * Kind 8: MembersActivity's continue. A blank name keeps the screen with a message; otherwise the
 * players are saved and the chooser opens in place of this screen.
 */
public final class ClickHandler implements Function1<View, Unit> {
    public final int kind;
    public final MembersActivity activity;

    public ClickHandler(int kind, MembersActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Unit invoke(View view) {
        if (MembersAdapter.hasBlankName(activity.members)) {
            Toast.makeText(activity, R.string.members_blank_name, Toast.LENGTH_SHORT).show();
            return Unit.INSTANCE;
        }
        // A copy of the list is saved, so later adds or removes on the activity's list do not
        // change it; the PlayerModel objects themselves are the same ones.
        activity.getViewModel().getSettings().setData(new Players(new ArrayList<>(activity.members)));
        activity.startActivity(new Intent(activity, ChooserActivity.class));
        // Finishing removes this screen, so pressing back from the chooser does not return here.
        activity.finish();
        return Unit.INSTANCE;
    }
}
