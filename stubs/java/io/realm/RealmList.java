package io.realm;

import java.util.ArrayList;

/**
 * Stand-in for Realm's RealmList: the list type of a model's to-many field, here a plain list.
 */
public class RealmList<E extends RealmModel> extends ArrayList<E> {

    public RealmList() {
    }
}
