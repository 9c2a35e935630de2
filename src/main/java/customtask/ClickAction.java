/*
 * One Function1 class serves every button on the custom-task screen, with kind choosing the
 * action. It works directly on the activity's public state: the binding's input, customPacks,
 * currentTab, the show methods and the view model's realm.
 */
package customtask;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.Data;
import com.zenvalor.truthordare.db.models.Pack;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTab;
import com.zenvalor.truthordare.ui.customTaskCreation.CustomTaskActivity;

import databinding.CustomTaskBinding;

import io.realm.Realm;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * CustomTaskActivity's buttons. Kind 0: back; 1: add the typed text to the current tab's list
 * (questions while no tab is chosen); 2: save the store and close; 3: questions; 4: tasks (the
 * chosen tab takes the next added text, even while its list is empty).
 */
public final class ClickAction implements Function1<View, Unit> {
    public final CustomTaskActivity activity;
    public final int kind;

    public ClickAction(CustomTaskActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Unit invoke(View view) {
        switch (kind) {
            case 0:
                activity.finish();
                break;
            case 1:
                EditText input = ((CustomTaskBinding) activity.getBinding()).etInput;
                // Trimmed, so text of only spaces counts as blank, and the input then keeps what
                // was typed.
                String text = input.getText().toString().trim();
                if (text.isEmpty()) {
                    Toast.makeText(activity, R.string.custom_blank_text, Toast.LENGTH_SHORT).show();
                    break;
                }
                // Only the first entry of customPacks ever receives new text.
                Pack pack = (Pack) activity.customPacks.get(0);
                // The input is cleared before the list changes, so the next entry starts empty.
                input.setText("");
                // Any tab other than TASKS, including no tab chosen, adds to the truths.
                if (activity.currentTab == CustomTab.TASKS) {
                    pack.getActions().add(text);
                    activity.showTasks();
                } else {
                    pack.getTruth().add(text);
                    activity.showQuestions();
                }
                break;
            case 2:
                Realm realm = activity.getViewModel().repository.realm;
                // The store's first Data record is written back in one transaction before the
                // screen closes.
                realm.executeTransaction(new DataTransaction(realm.where(Data.class).findFirst(), 0));
                activity.finish();
                break;
            case 3:
                activity.currentTab = CustomTab.QUESTIONS;
                activity.showQuestions();
                break;
            // Runs for kind 4 and for any value not listed above.
            default:
                activity.currentTab = CustomTab.TASKS;
                activity.showTasks();
                break;
        }
        return Unit.INSTANCE;
    }
}
