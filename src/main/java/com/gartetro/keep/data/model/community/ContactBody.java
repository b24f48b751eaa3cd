package com.gartetro.keep.data.model.community;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;

import java.lang.reflect.Type;
import java.util.List;

/**
 * Request body carrying a contact list and a clearMsg flag. Equality and hashing cover both
 * fields.
 */
public class ContactBody {
    private boolean clearMsg;
    private List<ContactEntity> contact;

    /**
     * A subclass can override canEqual to refuse equality with a plain ContactBody. equals asks
     * the other object, so both sides must accept each other.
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
            ContactBody contactBody = (ContactBody) o;
            if (!contactBody.canEqual(this)) {
                return false;
            }
            List<ContactEntity> this$contact = getContact();
            List<ContactEntity> other$contact = contactBody.getContact();
            // Two null lists count as equal. Otherwise List.equals compares elements in order, so
            // the same contacts in a different order are not equal.
            if (this$contact == null ? other$contact != null : !this$contact.equals(other$contact)) {
                return false;
            }
            if (isClearMsg() != contactBody.isClearMsg()) {
                return false;
            }
            return true;
        }
        return true;
    }

    @Override
    public int hashCode() {
        int result;
        // 79 encodes clearMsg true and 97 encodes false. Example: a null contact list with
        // clearMsg false gives (0 + 59) * 59 + 97 = 3578.
        int i = 79;
        List<ContactEntity> $contact = getContact();
        if ($contact == null) {
            result = 0;
        } else {
            result = $contact.hashCode();
        }
        int i2 = (result + 59) * 59;
        if (!isClearMsg()) {
            i = 97;
        }
        return i2 + i;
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
     * Serves as its own Gson serializer. The output object only ever has the keys "name" and
     * "mobile".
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
                ContactEntity contactEntity = (ContactEntity) o;
                if (!contactEntity.canEqual(this)) {
                    return false;
                }
                String this$name = getName();
                String other$name = contactEntity.getName();
                if (this$name == null ? other$name != null : !this$name.equals(other$name)) {
                    return false;
                }
                List<String> this$mobile = getMobile();
                List<String> other$mobile = contactEntity.getMobile();
                if (this$mobile == null ? other$mobile != null : !this$mobile.equals(other$mobile)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result;
            int i = 0;
            String $name = getName();
            if ($name == null) {
                result = 0;
            } else {
                result = $name.hashCode();
            }
            // The name hash goes first, then the mobile hash. With both null the result is (0 +
            // 59) * 59 + 0 = 3481.
            int i2 = (result + 59) * 59;
            List<String> $mobile = getMobile();
            if ($mobile != null) {
                i = $mobile.hashCode();
            }
            return i2 + i;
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
