/*
 * Models one equipment node with its id, name and parent id, plus a childen list holding nodes of
 * this same type, so entries can nest to any depth.
 */
package com.gartetro.keep.data.model.training.chroedata;

import java.util.List;

public class EquipmentChildren {


    /**
     * _id : 5805204964627c7906b8c13b
     * name : 自由板凳
     * parent : 57a9f6726ef4e6189897e211
     * childen : [{"_id":"5805204964627c7906b8c13b","name":"自由板凳","parent":"57a9f6726ef4e6189897e211"}]
     */

    private String _id;
    private String name;
    private String parent;
    private List<EquipmentChildren> childen;
}
