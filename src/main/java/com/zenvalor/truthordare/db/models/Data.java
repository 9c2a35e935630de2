/*
 * Realm record whose live groups list holds the packs. BaseAction creates it, and ClickAction
 * saves the first one.
 */
package com.zenvalor.truthordare.db.models;

import io.realm.RealmList;
import io.realm.RealmModel;

/** The stored record that holds every pack of the store. */
public class Data implements RealmModel {
    private RealmList<Pack> groups = new RealmList<>();

    public RealmList<Pack> getGroups() {
        return groups;
    }
}
