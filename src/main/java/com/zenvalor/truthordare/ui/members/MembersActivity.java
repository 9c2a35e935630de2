/*
 * Sets up the screen where players are entered. It inflates the layout and checks that each
 * required child view exists, then wires window insets and the add and continue buttons. It fills
 * a vertical list with two starting players, a boy and then a girl. The adapter is handed this
 * activity's own members list, so the list it shows is the one the activity holds. The view model
 * is only created when getViewModel is first called.
 */
package com.zenvalor.truthordare.ui.members;

import adapter.MembersAdapter;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseActivity;
import base.BaseAction;

import androidx.viewbinding.ViewBinding;

import clicks.ClickUtils;

import static androidx.viewbinding.ViewBindings.findChildViewById;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.Male;
import com.zenvalor.truthordare.db.models.PlayerModel;

import databinding.MembersBinding;

import factory.ViewModelInitializer;

import fonts.FontLoader;

import handlers.ClickHandler;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import kotlin.Lazy;

import kotlin.LazyKt;

import listeners.ItemListener;

import members.ActivityClickListener;
import members.MembersViewModel;

import androidx.core.view.ViewCompat;

public final class MembersActivity extends BaseActivity {
    /**
     * LazyThreadSafetyMode.NONE does no locking, so the first getValue call should come from the
     * main thread; the initializer runs once and its result is cached for later calls.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(12, this));
    public MembersAdapter membersAdapter;
    /**
     * This exact list object is assigned to the adapter's items, so changes made here are what the
     * adapter shows once it is notified.
     */
    public final ArrayList members = new ArrayList<>();
    public static final int DEFAULT_INDEX = 0;

    @Override
    public final MembersViewModel getViewModel() {
        // The first call runs the lazy initializer; later calls return the same cached instance.
        return (MembersViewModel) viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        LinearLayout contentLayout = ((MembersBinding) getBinding()).contentLayout;
        BaseAction insetsHandler = new BaseAction(27);
        ViewCompat.setOnApplyWindowInsetsListener(contentLayout, insetsHandler);
        ((MembersBinding) getBinding()).addButton.setOnClickListener(new ActivityClickListener(this, 0));
        ClickUtils.setSafeClickListener(((MembersBinding) getBinding()).continueButton, new ClickHandler(8, this));

        RecyclerView recyclerView = ((MembersBinding) getBinding()).recyclerView;
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // keep no recycled views of view type 0
        recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        Typeface typeface = FontLoader.load(this);
        // The font is loaded first because the adapter takes the typeface in its constructor.
        this.membersAdapter = new MembersAdapter(this, typeface);
        recyclerView.setAdapter(membersAdapter);
        membersAdapter.listener = new ItemListener(15, this);
        // The list always starts with exactly two rows, boy first and girl second, before any
        // member is added.
        PlayerModel boy = new PlayerModel();
        boy.setMale(Male.BOY);
        members.add(boy);
        PlayerModel girl = new PlayerModel();
        girl.setMale(Male.GIRL);
        members.add(girl);
        membersAdapter.items = members;
        // notify the adapter that its data changed
        membersAdapter.notifyDataSetChanged();
    }

    @Override
    public final ViewBinding inflateBinding() {
        View inflate = getLayoutInflater().inflate(R.layout.activity_members, null, false);
        // missingId is set before each lookup, so the exception names the first view not found;
        // e.g. if content exists but recyclerView does not, the message names recyclerView.
        int missingId = R.id.content;
        LinearLayout contentLayout = (LinearLayout) findChildViewById(inflate, R.id.content);
        if (contentLayout != null) {
            missingId = R.id.recyclerView;
            RecyclerView recyclerView = (RecyclerView) findChildViewById(inflate, R.id.recyclerView);
            if (recyclerView != null) {
                missingId = R.id.add;
                FrameLayout addButton = (FrameLayout) findChildViewById(inflate, R.id.add);
                if (addButton != null) {
                    missingId = R.id.save;
                    FrameLayout continueButton = (FrameLayout) findChildViewById(inflate, R.id.save);
                    if (continueButton != null) {
                        return new MembersBinding((LinearLayout) inflate, contentLayout, recyclerView, addButton, continueButton);
                    }
                }
            }
        }
        // getResourceName turns the numeric id into its readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
