/*
 * Describes a ticket request body wrapped under a single request field. The body has a title, a
 * comment with text and a list of upload strings, a requester with an email and a name, and a list
 * of name and value custom fields. Equality and hashing are structural and nest: KF5ContentData
 * defers to RequestEntity, which compares its title, comment, requester and custom field list.
 * Those parts in turn defer to CommentEntity, RequesterEntity and CustomFieldsEntity. Each level
 * checks canEqual on the other object first and then compares the fields its hashCode mixes, in
 * the same order.
 */
package com.gartetro.keep.data.model.settings;

import java.util.List;

public class KF5ContentData {
    private RequestEntity request;

    public RequestEntity getRequest() {
        return this.request;
    }

    /**
     * Any of the four parts may be null; equals and hashCode treat a null part as a value of its
     * own rather than failing.
     */
    public static class RequestEntity {
        private CommentEntity comment;
        /**
         * Order matters for equality, since List.equals compares element by element. The same
         * fields in a different order make two requests unequal.
         */
        private List<CustomFieldsEntity> custom_fields;
        private RequesterEntity requester;
        private String title;

        public String getTitle() {
            return this.title;
        }

        public CommentEntity getComment() {
            return this.comment;
        }

        public RequesterEntity getRequester() {
            return this.requester;
        }

        public List<CustomFieldsEntity> getCustom_fields() {
            return this.custom_fields;
        }

        /**
         * A field's equality is its name and value together; a null name or value only matches
         * another null.
         */
        public static class CustomFieldsEntity {
            private String name;
            private String value;

            public String getName() {
                return this.name;
            }

            public String getValue() {
                return this.value;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof CustomFieldsEntity)) {
                    return false;
                }
                CustomFieldsEntity other = (CustomFieldsEntity) obj;
                // canEqual is asked of the other object so that a subclass narrowing it can refuse
                // equality from both sides and keep equals symmetric.
                if (!other.canEqual(this)) {
                    return false;
                }
                String thisName = getName();
                String otherName = other.getName();
                if (thisName != null ? !thisName.equals(otherName) : otherName != null) {
                    return false;
                }
                String thisValue = getValue();
                String otherValue = other.getValue();
                // The last comparison returns directly. Matching names with both values null count
                // as equal, while null against a non-null value falls through to false.
                if (thisValue == null) {
                    if (otherValue == null) {
                        return true;
                    }
                } else if (thisValue.equals(otherValue)) {
                    return true;
                }
                return false;
            }

            public boolean canEqual(Object obj) {
                return obj instanceof CustomFieldsEntity;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int result = 1;
                String name = getName();
                result = result * 59 + (name == null ? 0 : name.hashCode());
                String value = getValue();
                // With name null and value null the hash is 1 * 59 + 0 = 59, then 59 * 59 + 0 =
                // 3481. Any two fields that are equal by equals produce the same number, since
                // both methods use the same two strings.
                result = result * 59 + (value == null ? 0 : value.hashCode());
                return result;
            }

            @Override // java.lang.Object
            public String toString() {
                return "KF5ContentData.RequestEntity.CustomFieldsEntity(name=" + getName() + ", value=" + getValue() + ")";
            }
        }

        /**
         * Email is checked before name in both equals and hashCode, so two requesters that share a
         * name but differ in email are unequal.
         */
        public static class RequesterEntity {
            private String email;
            private String name;

            public String getEmail() {
                return this.email;
            }

            public String getName() {
                return this.name;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof RequesterEntity)) {
                    return false;
                }
                RequesterEntity other = (RequesterEntity) obj;
                if (!other.canEqual(this)) {
                    return false;
                }
                String thisEmail = getEmail();
                String otherEmail = other.getEmail();
                if (thisEmail != null ? !thisEmail.equals(otherEmail) : otherEmail != null) {
                    return false;
                }
                String thisName = getName();
                String otherName = other.getName();
                // Two null names match and end in true; null against a non-null name reaches the
                // false below.
                if (thisName == null) {
                    if (otherName == null) {
                        return true;
                    }
                } else if (thisName.equals(otherName)) {
                    return true;
                }
                return false;
            }

            public boolean canEqual(Object obj) {
                return obj instanceof RequesterEntity;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int result = 1;
                String email = getEmail();
                result = result * 59 + (email == null ? 0 : email.hashCode());
                String name = getName();
                result = result * 59 + (name == null ? 0 : name.hashCode());
                return result;
            }

            @Override // java.lang.Object
            public String toString() {
                return "KF5ContentData.RequestEntity.RequesterEntity(email=" + getEmail() + ", name=" + getName() + ")";
            }
        }

        public static class CommentEntity {
            private String content;
            /**
             * Uploads are compared as a list, so the same strings in another order, or a null list
             * against an empty one, make two comments unequal.
             */
            private List<String> uploads;

            public String getContent() {
                return this.content;
            }

            public List<String> getUploads() {
                return this.uploads;
            }

            @Override // java.lang.Object
            public boolean equals(Object obj) {
                if (obj == this) {
                    return true;
                }
                if (!(obj instanceof CommentEntity)) {
                    return false;
                }
                CommentEntity other = (CommentEntity) obj;
                if (!other.canEqual(this)) {
                    return false;
                }
                String thisContent = getContent();
                String otherContent = other.getContent();
                if (thisContent != null ? !thisContent.equals(otherContent) : otherContent != null) {
                    return false;
                }
                List<String> thisUploads = getUploads();
                List<String> otherUploads = other.getUploads();
                if (thisUploads == null) {
                    if (otherUploads == null) {
                        return true;
                    }
                } else if (thisUploads.equals(otherUploads)) {
                    return true;
                }
                return false;
            }

            public boolean canEqual(Object obj) {
                return obj instanceof CommentEntity;
            }

            @Override // java.lang.Object
            public int hashCode() {
                int result = 1;
                String content = getContent();
                result = result * 59 + (content == null ? 0 : content.hashCode());
                List<String> uploads = getUploads();
                // A null list adds 0, while an empty list adds the empty List.hashCode of 1. The
                // two therefore hash differently, just as equals keeps them apart.
                result = result * 59 + (uploads == null ? 0 : uploads.hashCode());
                return result;
            }

            @Override // java.lang.Object
            public String toString() {
                return "KF5ContentData.RequestEntity.CommentEntity(content=" + getContent() + ", uploads=" + getUploads() + ")";
            }
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            if (!(obj instanceof RequestEntity)) {
                return false;
            }
            RequestEntity other = (RequestEntity) obj;
            if (!other.canEqual(this)) {
                return false;
            }
            String thisTitle = getTitle();
            String otherTitle = other.getTitle();
            if (thisTitle != null ? !thisTitle.equals(otherTitle) : otherTitle != null) {
                return false;
            }
            CommentEntity thisComment = getComment();
            CommentEntity otherComment = other.getComment();
            // Nested parts use their own equals, so a comment or requester is judged by its fields
            // rather than by identity; a null nested part only matches null.
            if (thisComment != null ? !thisComment.equals(otherComment) : otherComment != null) {
                return false;
            }
            RequesterEntity thisRequester = getRequester();
            RequesterEntity otherRequester = other.getRequester();
            if (thisRequester != null ? !thisRequester.equals(otherRequester) : otherRequester != null) {
                return false;
            }
            List<CustomFieldsEntity> thisCustomFields = getCustom_fields();
            List<CustomFieldsEntity> otherCustomFields = other.getCustom_fields();
            // Custom fields are compared last with a direct return: both null gives true,
            // otherwise the list comparison decides.
            if (thisCustomFields == null) {
                if (otherCustomFields == null) {
                    return true;
                }
            } else if (thisCustomFields.equals(otherCustomFields)) {
                return true;
            }
            return false;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof RequestEntity;
        }

        @Override // java.lang.Object
        public int hashCode() {
            int result = 1;
            // The running result is multiplied by 59 before each part is added, and a null nested
            // part adds 0. Nested hashes come from the nested classes, so those must stay
            // consistent with their own equals.
            String title = getTitle();
            result = result * 59 + (title == null ? 0 : title.hashCode());
            CommentEntity comment = getComment();
            result = result * 59 + (comment == null ? 0 : comment.hashCode());
            RequesterEntity requester = getRequester();
            result = result * 59 + (requester == null ? 0 : requester.hashCode());
            List<CustomFieldsEntity> customFields = getCustom_fields();
            result = result * 59 + (customFields == null ? 0 : customFields.hashCode());
            return result;
        }

        @Override // java.lang.Object
        public String toString() {
            // The nested parts are printed with their own toString, so the output spells out the
            // whole tree, including every custom field and upload string.
            return "KF5ContentData.RequestEntity(title=" + getTitle() + ", comment=" + getComment() + ", requester=" + getRequester() + ", custom_fields=" + getCustom_fields() + ")";
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof KF5ContentData)) {
            return false;
        }
        KF5ContentData other = (KF5ContentData) obj;
        if (!other.canEqual(this)) {
            return false;
        }
        RequestEntity thisRequest = getRequest();
        RequestEntity otherRequest = other.getRequest();
        // Two wrappers with null requests are equal; otherwise RequestEntity.equals decides, which
        // walks every nested part.
        if (thisRequest == null) {
            if (otherRequest == null) {
                return true;
            }
        } else if (thisRequest.equals(otherRequest)) {
            return true;
        }
        return false;
    }

    public boolean canEqual(Object obj) {
        return obj instanceof KF5ContentData;
    }

    @Override // java.lang.Object
    public int hashCode() {
        RequestEntity request = getRequest();
        // Adding 59 matches the first step 1 * 59 + h of the other hashes. A null request gives
        // 59, and otherwise the result is the request's hash plus 59, wrapping on int overflow.
        return (request == null ? 0 : request.hashCode()) + 59;
    }

    @Override // java.lang.Object
    public String toString() {
        return "KF5ContentData(request=" + getRequest() + ")";
    }
}
