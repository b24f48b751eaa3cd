/*
 * Carries a list of contacts, each a name plus a list of phone strings, together with a clearMsg
 * flag. ContactResult holds one of these. Both classes are value objects. Their equals, hashCode
 * and toString read every field through getters. There are no setters, so the fields are filled by
 * reflection. The nested ContactEntity also acts as a Gson JsonSerializer that writes out just its
 * name and mobile fields.
 */
package com.gartetro.keep.data.model.community;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

public class ContactBody {
    private boolean clearMsg;
    private List<ContactEntity> contact;

    /**
     * Returns true only for ContactBody or a subclass. equals asks the other object this question,
     * so a subclass that overrides it can refuse to match a plain ContactBody and keep equals
     * symmetric.
     */
    public boolean canEqual(Object other) {
        return other instanceof ContactBody;
    }

    @Override
    public boolean equals(Object o) {
        if (o != this) {
            if (!(o instanceof ContactBody)) {
                return false;
            }
            ContactBody other = (ContactBody) o;
            if (!other.canEqual(this)) {
                return false;
            }
            List<ContactEntity> thisContact = getContact();
            List<ContactEntity> otherContact = other.getContact();
            // A null list matches only another null list. Otherwise List.equals compares element
            // by element in order, and each nested ContactEntity's own equals decides.
            if (thisContact == null ? otherContact != null : !thisContact.equals(otherContact)) {
                return false;
            }
            if (isClearMsg() != other.isClearMsg()) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result = 1;
        List<ContactEntity> contact = getContact();
        // Worked example: contact null and clearMsg true gives 1*59+0 = 59, then 59*59+79 = 3560.
        // With clearMsg false the result is 3481+97 = 3578.
        result = result * 59 + (contact == null ? 0 : contact.hashCode());
        result = result * 59 + (isClearMsg() ? 79 : 97);
        return result;
    }

    @Override
    public String toString() {
        return "ContactBody(contact=" + getContact() + ", clearMsg=" + isClearMsg() + ")";
    }

    public List<ContactEntity> getContact() {
        return this.contact;
    }

    public boolean isClearMsg() {
        return this.clearMsg;
    }

    /**
     * The package also has a top-level class named ContactEntity. This nested one is a separate
     * type, and it is what ContactBody's list holds.
     */
    public static class ContactEntity implements JsonSerializer<ContactEntity> {
        private List<String> mobile;
        private String name;

        public boolean canEqual(Object other) {
            return other instanceof ContactEntity;
        }

        @Override
        public boolean equals(Object o) {
            if (o != this) {
                if (!(o instanceof ContactEntity)) {
                    return false;
                }
                ContactEntity other = (ContactEntity) o;
                if (!other.canEqual(this)) {
                    return false;
                }
                String thisName = getName();
                String otherName = other.getName();
                if (thisName == null ? otherName != null : !thisName.equals(otherName)) {
                    return false;
                }
                List<String> thisMobile = getMobile();
                List<String> otherMobile = other.getMobile();
                if (thisMobile == null ? otherMobile != null : !thisMobile.equals(otherMobile)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            String name = getName();
            result = result * 59 + (name == null ? 0 : name.hashCode());
            List<String> mobile = getMobile();
            result = result * 59 + (mobile == null ? 0 : mobile.hashCode());
            return result;
        }

        @Override
        public String toString() {
            return "ContactBody.ContactEntity(name=" + getName() + ", mobile=" + getMobile() + ")";
        }

        public String getName() {
            return this.name;
        }

        public List<String> getMobile() {
            return this.mobile;
        }

        @Override
        public JsonElement serialize(ContactEntity contactEntity, Type type, JsonSerializationContext context) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.add("name", context.serialize(contactEntity.name));
            jsonObject.add("mobile", context.serialize(contactEntity.mobile));
            return jsonObject;
        }
    }
}
