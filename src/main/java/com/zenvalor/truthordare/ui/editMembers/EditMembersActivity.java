/*
 * Lists the stored members in a RecyclerView with back, add and save controls, each handled by a
 * MembersClickAction with its own code. setupViews wires the insets and clicks, then appends a
 * copy of the members from the view model's settings data to the adapter. inflateBinding builds
 * the EditMembersBinding and throws, naming the first view it could not find.
 */
package com.zenvalor.truthordare.ui.editMembers;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseAction;
import base.BaseActivity;

import clicks.ClickUtils;

import static androidx.viewbinding.ViewBindings.findChildViewById;

import com.zenvalor.truthordare.R;

import databinding.EditMembersBinding;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.Lazy;

import adapter.MembersAdapter;

import members.EditMembersViewModel;
import members.MembersClickAction;

import factory.ViewModelInitializer;

import androidx.viewbinding.ViewBinding;

public final class EditMembersActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    public final MembersAdapter membersAdapter;
    /**
     * Created on the first getViewModel call without locking (mode NONE), so it must only be read
     * from one thread.
     */
    public final Lazy viewModelLazy;

    public EditMembersActivity(){
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(6, this));
        this.membersAdapter = new MembersAdapter();
    }

    @Override
    public final EditMembersViewModel getViewModel() {
        return (EditMembersViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void setupViews() {
        final LinearLayout container = ((EditMembersBinding) getBinding()).content;
        final BaseAction insetsAction = new BaseAction(21);
        ViewCompat.setOnApplyWindowInsetsListener(container, insetsAction);
        // Codes 0, 1 and 2 go to back, add and save, in that order.
        ClickUtils.setOnClick(((EditMembersBinding) getBinding()).ivBack, new MembersClickAction(this, 0));
        ClickUtils.setOnClick(((EditMembersBinding) getBinding()).flAdd, new MembersClickAction(this, 1));
        ClickUtils.setOnClick(((EditMembersBinding) getBinding()).flSave, new MembersClickAction(this, 2));
        ((EditMembersBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Keep no recycled views of view type 0.
        ((EditMembersBinding) getBinding()).recyclerView.getRecycledViewPool().setMaxRecycledViews(0, 0);
        ((EditMembersBinding) getBinding()).recyclerView.setAdapter(this.membersAdapter);
        // addAll appends to whatever the adapter already holds. Calling setupViews a second time
        // would list every member twice.
        final MembersAdapter membersAdapter = this.membersAdapter;
        // The new list keeps the adapter's items apart from the settings list itself, but the
        // member objects are shared.
        final ArrayList members = new ArrayList<>(this.getViewModel().getStorage().getSettings().getData().getMembers());
        membersAdapter.items.addAll(members);
        membersAdapter.notifyDataSetChanged();
    }

    @Override
    public final ViewBinding inflateBinding() {
        final View view = this.getLayoutInflater().inflate(R.layout.activity_edit_members, null, false);
        // id follows the view about to be looked up, so the exception names the first missing one.
        // Here the root is cast before the content lookup.
        int id = R.id.backButton;
        final ImageView ivBack = (ImageView) findChildViewById(view, R.id.backButton);
        if (ivBack != null) {
            final LinearLayout root = (LinearLayout) view;
            id = R.id.content;
            final LinearLayout content = (LinearLayout) findChildViewById(view, R.id.content);
            if (content != null) {
                id = R.id.recyclerView;
                final RecyclerView recyclerView = (RecyclerView) findChildViewById(view, R.id.recyclerView);
                if (recyclerView != null) {
                    id = R.id.add;
                    final FrameLayout flAdd = (FrameLayout) findChildViewById(view, R.id.add);
                    if (flAdd != null) {
                        id = R.id.save;
                        final FrameLayout flSave = (FrameLayout) findChildViewById(view, R.id.save);
                        if (flSave != null) {
                            return new EditMembersBinding(root, ivBack, content, recyclerView, flAdd, flSave);
                        }
                    }
                }
            }
        }
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
