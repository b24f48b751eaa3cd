/*
 * Holds a menu name and an int picture value, both set once in the constructor; there are no
 * setters, and Lombok adds getters, equals/hashCode over both fields and toString.
 */
package com.gartetro.keep.data.model.wear;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.ToString;

@Getter
@EqualsAndHashCode
@ToString
public class MenuItem {
    private String menuName;
    private int menuPicture;

    public MenuItem(String menuName, int menuPicture) {
        this.menuName = menuName;
        this.menuPicture = menuPicture;
    }
}
