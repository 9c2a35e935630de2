/*
 * A Function0 that returns the object a screen needs when invoked, selected by kind. View models
 * come from a ViewModelProvider scoped to the activity, so repeated calls for one activity return
 * the same instance.
 */
package factory;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.zenvalor.truthordare.AppContainer;
import customtask.CustomTaskViewModel;
import kotlin.jvm.functions.Function0;
import members.EditMembersViewModel;
import members.MembersViewModel;
import settings.SettingsViewModel;

/** Creates a screen's view model on first use; the kind names the screen. */
public final class ViewModelInitializer implements Function0<Object> {
    public final int kind;
    public final ComponentActivity activity;

    public ViewModelInitializer(int kind, ComponentActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 4:
                return new ViewModelProvider(activity).get(CustomTaskViewModel.class);
            case 6:
                return new ViewModelProvider(activity).get(EditMembersViewModel.class);
            case 10:
                // Kind 10 returns the AppContainer rather than a view model.
                return AppContainer.get(activity);
            case 12:
                return new ViewModelProvider(activity).get(MembersViewModel.class);
            // Every kind not listed above yields the SettingsViewModel, not just one value.
            default:
                return new ViewModelProvider(activity).get(SettingsViewModel.class);
        }
    }
}
