/*
 * Realm model of a pack: a type name plus live lists of truths and actions that callers change in
 * place. Realm needs the public no-argument constructor, and code that builds packs itself uses
 * the typed one, as PackTransaction does.
 */
package com.zenvalor.truthordare.db.models;

import io.realm.RealmList;
import io.realm.RealmModel;

/** A pack of questions (truth) and tasks (actions); type is a PackType name. */
public class Pack implements RealmModel {
    private String type;
    private RealmList<String> truth = new RealmList<>();
    private RealmList<String> actions = new RealmList<>();

    public Pack() {
    }

    public Pack(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public RealmList<String> getTruth() {
        return truth;
    }

    public RealmList<String> getActions() {
        return actions;
    }
}
