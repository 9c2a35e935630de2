/*
 * One action class serves the editing screen's buttons, selected by kind, and works on the
 * adapter's items list directly. Save uses the same blank-name check as the first-run screen and
 * stores a copy of the list in settings.
 */
package members;

import android.view.View;
import android.widget.Toast;

import adapter.MembersAdapter;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.PlayerModel;
import com.zenvalor.truthordare.db.models.Players;
import com.zenvalor.truthordare.ui.editMembers.EditMembersActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * EditMembersActivity's buttons. Kind 0: back, nothing saved; 1: add a player; 2: save (a blank
 * name keeps the screen with a message and saves nothing) and close.
 */
public final class MembersClickAction implements Function1<View, Unit> {
    public final EditMembersActivity activity;
    public final int kind;

    public MembersClickAction(EditMembersActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        MembersAdapter adapter = activity.membersAdapter;
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                adapter.items.add(new PlayerModel());
                adapter.notifyDataSetChanged();
                break;
            // Every kind other than 0 and 1 saves.
            default:
                if (MembersAdapter.hasBlankName(adapter.items)) {
                    Toast.makeText(activity, R.string.members_blank_name, Toast.LENGTH_SHORT).show();
                    // Leaves the switch with the screen still open and the settings unchanged.
                    break;
                }
                activity.getViewModel().getStorage().getSettings()
                        .setData(new Players(new ArrayList<>(adapter.items)));
                activity.finish();
                break;
        }
        return Unit.INSTANCE;
    }
}
