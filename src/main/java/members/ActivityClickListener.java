/*
 * One click listener class serves two buttons, told apart by kind. Kind 0 expects a
 * MembersActivity and throws on any other activity.
 */
package members;

import android.app.Activity;
import android.view.View;

import com.zenvalor.truthordare.db.models.PlayerModel;
import com.zenvalor.truthordare.ui.members.MembersActivity;

/** Kind 0: adds a player to MembersActivity's list; kind 1: closes the activity. */
public final class ActivityClickListener implements View.OnClickListener {
    public final Activity activity;
    public final int kind;

    public ActivityClickListener(Activity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            MembersActivity membersActivity = (MembersActivity) activity;
            // The whole list is redrawn after the add. ClickHandler later refuses to continue
            // while any name is blank.
            membersActivity.members.add(new PlayerModel());
            membersActivity.membersAdapter.notifyDataSetChanged();
        } else {
            activity.finish();
        }
    }
}
