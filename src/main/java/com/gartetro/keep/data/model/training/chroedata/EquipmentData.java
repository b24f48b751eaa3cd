/*
 * Has the same id, name and parent fields as EquipmentChildren, but its list is named children;
 * each element is an EquipmentChildren, so every level below this node uses that type.
 */
package com.gartetro.keep.data.model.training.chroedata;

import java.util.List;

public class EquipmentData {


    /**
     * _id : 5805204964627c7906b8c13b
     * name : 自由板凳
     * parent : 57a9f6726ef4e6189897e211
     * children : [{"_id":"5805204964627c7906b8c13b","name":"自由板凳","parent":"57a9f6726ef4e6189897e211"}]
     */

    private String _id;
    private String name;
    private String parent;
    private List<EquipmentChildren> children;
}
