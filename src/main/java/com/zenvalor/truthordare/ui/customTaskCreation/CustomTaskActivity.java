/*
 * Shows the questions or tasks of the first pack whose type is "CUSTOM", with a question tab and a
 * task tab, and runs a transaction to create that pack when none is found. setupViews reads the
 * stored Data, fills groups, customPacks, truths and actions, wires the click handlers and shows
 * the first of the two lists that has items. showQuestions and showTasks read their list again
 * from the first custom pack. Each then either hands that list to updateAdapter or shows tvEmpty
 * with a message. inflateBinding builds a CustomTaskBinding from the layout and throws, naming the
 * first view it could not find.
 */
package com.zenvalor.truthordare.ui.customTaskCreation;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import base.BaseAction;
import base.BaseActivity;

import kotlin.jvm.internal.Intrinsics;

import clicks.ClickUtils;

import static androidx.viewbinding.ViewBindings.findChildViewById;
import com.zenvalor.truthordare.R;
import com.zenvalor.truthordare.db.models.Data;
import com.zenvalor.truthordare.db.models.Pack;

import customtask.ClickAction;
import customtask.CustomTaskViewModel;
import customtask.DataTransaction;
import customtask.ItemCallback;
import customtask.PackTransaction;
import customtask.SectionCallback;

import databinding.CustomTaskBinding;

import androidx.core.view.ViewCompat;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.List;

import kotlin.LazyThreadSafetyMode;

import kotlin.LazyKt;

import kotlin.Lazy;

import taskadapter.CustomTaskAdapter;

import factory.ViewModelInitializer;

import androidx.viewbinding.ViewBinding;

public final class CustomTaskActivity extends BaseActivity {
    public static final int DEFAULT_STATE = 0;
    /**
     * Built in the constructor with both callbacks and an empty list. setupViews attaches it to
     * the RecyclerView, and updateAdapter swaps its items.
     */
    public final CustomTaskAdapter adapter;
    /**
     * The packs in groups whose type equals "CUSTOM", kept in groups order; null when groups is
     * null. Only index 0 is read.
     */
    public ArrayList customPacks;
    /**
     * The groups list of the first stored Data object, set in setupViews.
     */
    public RealmList groups;
    /**
     * Created on the first getViewModel call. Mode NONE does no locking, so it must only be read
     * from one thread.
     */
    public final Lazy viewModelLazy;
    /**
     * The truth list of the first custom pack, read again by setupViews and showQuestions.
     */
    public RealmList truths;
    /**
     * The actions list of the first custom pack, read again by setupViews and showTasks.
     */
    public RealmList actions;
    /**
     * The tab whose list the adapter shows. It is NONE until a non-empty list is shown, and it is
     * left unchanged when a tab shows the empty message.
     */
    public CustomTab currentTab;

    public CustomTaskActivity(){
        this.viewModelLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ViewModelInitializer(4, this));
        this.currentTab = CustomTab.NONE;
        // Both callbacks receive this activity and are stored on the adapter before setupViews
        // attaches it to the RecyclerView.
        SectionCallback sectionListener = new SectionCallback(0, this);
        ItemCallback itemListener = new ItemCallback(0, this);
        CustomTaskAdapter adapter = new CustomTaskAdapter();
        adapter.sectionCallback = sectionListener;
        adapter.itemCallback = itemListener;
        // Starts with an empty list so the adapter has items before setupViews loads a pack.
        adapter.items = new RealmList();
        this.adapter = adapter;
    }

    @Override
    public final void setupViews() {
        final LinearLayout root = ((CustomTaskBinding) getBinding()).root;
        final BaseAction insetsAction = new BaseAction(14);
        ViewCompat.setOnApplyWindowInsetsListener(root, insetsAction);
        final CustomTaskViewModel viewModel = this.getViewModel();
        // DataTransaction runs only if a Data object already exists. On a start with no Data this
        // step is skipped, because Data is created further down.
        final Data data2 = viewModel.repository.realm.where(Data.class).findFirst();
        if (data2 != null) {
            viewModel.repository.realm.executeTransaction(new DataTransaction(data2, 0));
        }
        ((CustomTaskBinding) getBinding()).recyclerView.setLayoutManager(new LinearLayoutManager(this));
        ((CustomTaskBinding) getBinding()).recyclerView.setAdapter(this.adapter);
        // Each clickable view gets a ClickAction with its own code: 0 back, 1 add, 2 save, 3
        // questions tab, 4 tasks tab.
        ClickUtils.setOnClick(((CustomTaskBinding) getBinding()).ivBack, new ClickAction(this, 0));
        ClickUtils.setOnClick(((CustomTaskBinding) getBinding()).tvAdd, new ClickAction(this, 1));
        ClickUtils.setOnClick(((CustomTaskBinding) getBinding()).tvSave, new ClickAction(this, 2));
        ClickUtils.setOnClick(((CustomTaskBinding) getBinding()).tvQuestions, new ClickAction(this, 3));
        ClickUtils.setOnClick(((CustomTaskBinding) getBinding()).tvTasks, new ClickAction(this, 4));
        // When no Data exists, the BaseAction transaction must leave one behind, or checkNotNull
        // on the next query throws.
        if (this.getViewModel().repository.realm.where(Data.class).findFirst() == null) {
            this.getViewModel().repository.realm.executeTransaction(new BaseAction(13));
        }
        final Data model = this.getViewModel().repository.realm.where(Data.class).findFirst();
        Intrinsics.checkNotNull(model);
        final RealmList list = model.getGroups();
        this.groups = list;
        ArrayList existing;
        if (list != null) {
            existing = new ArrayList();
            for (final Object pack : list) {
                if (Intrinsics.areEqual(((Pack) pack).getType(), "CUSTOM")) {
                    existing.add(pack);
                }
            }
        }
        else {
            existing = null;
        }
        this.customPacks = existing;
        // If getGroups returned null, existing is null here and this throws, so a Data with a
        // groups list is required.
        Intrinsics.checkNotNull(existing);
        // Create the custom pack when none exists yet, then collect the custom packs again.
        if (existing.isEmpty()) {
            this.getViewModel().repository.realm.executeTransaction(new PackTransaction(this, 0));
        }
        // This filters the same groups list again instead of querying Data again. A pack made by
        // the transaction is found only if it was added to this list.
        final RealmList groups = this.groups;
        ArrayList current;
        if (groups != null) {
            current = new ArrayList();
            for (final Object pack2 : groups) {
                if (Intrinsics.areEqual(((Pack) pack2).getType(), "CUSTOM")) {
                    current.add(pack2);
                }
            }
        }
        else {
            current = null;
        }
        this.customPacks = current;
        // If customPacks is still null or empty, control falls through to the empty view at the
        // end.
        if (current != null && !current.isEmpty()) {
            final List customPacks = this.customPacks;
            Intrinsics.checkNotNull(customPacks);
            // Only the first custom pack is used. For groups [A custom, B of another type, C
            // custom], customPacks is [A, C] and A's lists are shown.
            this.truths = ((Pack)customPacks.get(0)).getTruth();
            final List customPacks2 = this.customPacks;
            Intrinsics.checkNotNull(customPacks2);
            this.actions = ((Pack)customPacks2.get(0)).getActions();
            final RealmList truths = this.truths;
            // Questions win over tasks. The return keeps the empty state below from being applied.
            // If both lists are empty, currentTab stays NONE and tvEmpty keeps its layout text.
            // The hidden view is INVISIBLE, so it keeps its space.
            if (truths != null && !truths.isEmpty()) {
                ((CustomTaskBinding) getBinding()).tvQuestions.setTextColor(this.getAttrColor(R.attr.colorTabSelected));
                ((CustomTaskBinding) getBinding()).recyclerView.setVisibility(View.VISIBLE);
                ((CustomTaskBinding) getBinding()).tvEmpty.setVisibility(View.INVISIBLE);
                final RealmList truths2 = this.truths;
                Intrinsics.checkNotNull(truths2);
                this.updateAdapter(truths2);
                this.currentTab = CustomTab.QUESTIONS;
                return;
            }
            final RealmList actions = this.actions;
            if (actions != null && !actions.isEmpty()) {
                ((CustomTaskBinding) getBinding()).tvTasks.setTextColor(this.getAttrColor(R.attr.colorTabSelected));
                ((CustomTaskBinding) getBinding()).recyclerView.setVisibility(View.VISIBLE);
                ((CustomTaskBinding) getBinding()).tvEmpty.setVisibility(View.INVISIBLE);
                final RealmList actions2 = this.actions;
                Intrinsics.checkNotNull(actions2);
                this.updateAdapter(actions2);
                this.currentTab = CustomTab.TASKS;
                return;
            }
        }
        ((CustomTaskBinding) getBinding()).recyclerView.setVisibility(View.INVISIBLE);
        ((CustomTaskBinding) getBinding()).tvEmpty.setVisibility(View.VISIBLE);
    }

    @Override
    public final CustomTaskViewModel getViewModel() {
        // The first call makes the lazy value run its ViewModelInitializer; later calls return the
        // same object.
        return (CustomTaskViewModel) this.viewModelLazy.getValue();
    }

    /**
     * Points the adapter at the given list itself, not a copy. notifyDataSetChanged rebinds every
     * row, because no per-item change is known. A null e throws, with the parameter reported as
     * "data".
     */
    public final void updateAdapter(final RealmList e) {
        final CustomTaskAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(e, "data");
        adapter.items = e;
        adapter.notifyDataSetChanged();
    }

    /**
     * Marks questions selected and tasks unselected, then reads truths fresh from the first custom
     * pack, so items added since setupViews appear. With no custom pack or no questions it shows
     * tvEmpty with custom_no_questions and keeps the previous currentTab.
     */
    public final void showQuestions() {
        ((CustomTaskBinding) getBinding()).tvQuestions.setTextColor(getAttrColor(R.attr.colorTabSelected));
        ((CustomTaskBinding) getBinding()).tvTasks.setTextColor(getAttrColor(R.attr.colorTabUnselected));
        final List customPacks = this.customPacks;
        if (customPacks != null && !customPacks.isEmpty()) {
            final List customPacks2 = this.customPacks;
            Intrinsics.checkNotNull(customPacks2);
            this.truths = ((Pack)customPacks2.get(0)).getTruth();
            final RealmList truths = this.truths;
            if (truths != null && !truths.isEmpty()) {
                ((CustomTaskBinding) getBinding()).tvQuestions.setTextColor(this.getAttrColor(R.attr.colorTabSelected));
                ((CustomTaskBinding) getBinding()).recyclerView.setVisibility(View.VISIBLE);
                ((CustomTaskBinding) getBinding()).tvEmpty.setVisibility(View.INVISIBLE);
                final RealmList truths2 = this.truths;
                Intrinsics.checkNotNull(truths2);
                this.updateAdapter(truths2);
                this.currentTab = CustomTab.QUESTIONS;
                return;
            }
            ((CustomTaskBinding) getBinding()).recyclerView.setVisibility(View.INVISIBLE);
            ((CustomTaskBinding) getBinding()).tvEmpty.setVisibility(View.VISIBLE);
            ((CustomTaskBinding) getBinding()).tvEmpty.setText(this.getString(R.string.custom_no_questions));
        }
        else {
            ((CustomTaskBinding) getBinding()).recyclerView.setVisibility(View.INVISIBLE);
            ((CustomTaskBinding) getBinding()).tvEmpty.setVisibility(View.VISIBLE);
            ((CustomTaskBinding) getBinding()).tvEmpty.setText(this.getString(R.string.custom_no_questions));
        }
    }

    /**
     * Mirrors showQuestions for the actions list, with custom_no_tasks as the empty message and
     * TASKS as the tab.
     */
    public final void showTasks() {
        ((CustomTaskBinding) getBinding()).tvTasks.setTextColor(getAttrColor(R.attr.colorTabSelected));
        ((CustomTaskBinding) getBinding()).tvQuestions.setTextColor(getAttrColor(R.attr.colorTabUnselected));
        final List customPacks = this.customPacks;
        if (customPacks != null && !customPacks.isEmpty()) {
            final List customPacks2 = this.customPacks;
            Intrinsics.checkNotNull(customPacks2);
            this.actions = ((Pack)customPacks2.get(0)).getActions();
            final RealmList actions = this.actions;
            if (actions != null && !actions.isEmpty()) {
                ((CustomTaskBinding) getBinding()).tvTasks.setTextColor(this.getAttrColor(R.attr.colorTabSelected));
                ((CustomTaskBinding) getBinding()).recyclerView.setVisibility(View.VISIBLE);
                ((CustomTaskBinding) getBinding()).tvEmpty.setVisibility(View.INVISIBLE);
                final RealmList actions2 = this.actions;
                Intrinsics.checkNotNull(actions2);
                this.updateAdapter(actions2);
                this.currentTab = CustomTab.TASKS;
                return;
            }
            ((CustomTaskBinding) getBinding()).recyclerView.setVisibility(View.INVISIBLE);
            ((CustomTaskBinding) getBinding()).tvEmpty.setVisibility(View.VISIBLE);
            ((CustomTaskBinding) getBinding()).tvEmpty.setText(this.getString(R.string.custom_no_tasks));
        }
        else {
            ((CustomTaskBinding) getBinding()).recyclerView.setVisibility(View.INVISIBLE);
            ((CustomTaskBinding) getBinding()).tvEmpty.setVisibility(View.VISIBLE);
            ((CustomTaskBinding) getBinding()).tvEmpty.setText(this.getString(R.string.custom_no_tasks));
        }
    }

    @Override
    public final ViewBinding inflateBinding() {
        // The view is inflated without a parent and becomes the binding root.
        final View view = this.getLayoutInflater().inflate(R.layout.activity_custom_task, null, false);
        // id is set to each view's ID before that view is looked up, so a failed lookup leaves id
        // naming it. For example, if tvAdd is missing, id holds R.id.tvAdd.
        int id = R.id.etInput;
        final EditText etInput = (EditText) findChildViewById(view, R.id.etInput);
        if (etInput != null) {
            id = R.id.backButton;
            final ImageView ivBack = (ImageView) findChildViewById(view, R.id.backButton);
            if (ivBack != null) {
                id = R.id.rvTasks;
                final RecyclerView recyclerView = (RecyclerView) findChildViewById(view, R.id.rvTasks);
                if (recyclerView != null) {
                    id = R.id.tvAdd;
                    final TextView tvAdd = (TextView) findChildViewById(view, R.id.tvAdd);
                    if (tvAdd != null) {
                        id = R.id.tvSave;
                        final TextView tvSave = (TextView) findChildViewById(view, R.id.tvSave);
                        if (tvSave != null) {
                            id = R.id.tvEmpty;
                            final TextView tvEmpty = (TextView) findChildViewById(view, R.id.tvEmpty);
                            if (tvEmpty != null) {
                                id = R.id.tvQuestions;
                                final TextView tvQuestions = (TextView) findChildViewById(view, R.id.tvQuestions);
                                if (tvQuestions != null) {
                                    id = R.id.tvTasks;
                                    final TextView tvTasks = (TextView) findChildViewById(view, R.id.tvTasks);
                                    if (tvTasks != null) {
                                        // The root is cast to LinearLayout only after all eight
                                        // child views are found.
                                        return new CustomTaskBinding((LinearLayout) view, etInput, ivBack, recyclerView,
                                                tvAdd, tvSave, tvEmpty, tvQuestions, tvTasks);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:type/entry form of the missing ID for the message.
        final String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
