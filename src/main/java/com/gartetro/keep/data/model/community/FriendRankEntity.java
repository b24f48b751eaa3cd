/*
 * Models a friend-ranking response: CommonResponse plus one nested payload. The payload holds two
 * lists of ranking items and a separate item for the current user, and each item carries an
 * optional user record. Only getters are declared, so this code reads values but never changes
 * them. Equality, hashing and toString cascade downward: the outer object defers to the payload,
 * the payload to its lists and items, and each item to its user. Two responses therefore match
 * only when every nested value matches.
 */
package com.gartetro.keep.data.model.community;

import com.gartetro.keep.data.model.common.CommonResponse;

import java.util.List;

public class FriendRankEntity extends CommonResponse {
    /**
     * Sole field added on top of the parent; it may be null, and equals, hashCode and toString all
     * handle that case.
     */
    private DataEntity data;

    public DataEntity getData() {
        return this.data;
    }

    /**
     * Overrides the parent's hook so that the handshake in equals, other.canEqual(this), admits
     * only FriendRankEntity instances. A subclass that overrides it again can refuse equality with
     * a plain FriendRankEntity, which keeps equals symmetric.
     */
    @Override
    public boolean canEqual(Object obj) {
        return obj instanceof FriendRankEntity;
    }

    /**
     * Checks run cheapest first: identity, then type, then the canEqual handshake, then the
     * parent's equality, and only then the payload. Parent state counts, so two objects with equal
     * data but unequal CommonResponse state are unequal. A null payload equals only another null
     * payload.
     */
    public boolean equals(Object o) {
        boolean same = true;
        if (o == this) {
            return true;
        }
        if (!(o instanceof FriendRankEntity)) {
            return false;
        }
        FriendRankEntity other = (FriendRankEntity) o;
        if (!other.canEqual(this)) {
            return false;
        }
        if (!super.equals(o)) {
            return false;
        }
        DataEntity thisData = getData();
        DataEntity otherData = other.getData();
        if (thisData == null) {
            same = otherData == null;
        } else {
            same = thisData.equals(otherData);
        }
        return same;
    }

    public int hashCode() {
        int result = 1;
        // Folds in the parent's hash first and the payload second, multiplying by 59 before each
        // part. This matches the two parts equals compares. Int overflow simply wraps.
        result = result * 59 + super.hashCode();
        DataEntity data = getData();
        result = result * 59 + (data == null ? 0 : data.hashCode());
        return result;
    }

    public String toString() {
        // Prints only the payload, so nothing from the parent appears in this text.
        return "FriendRankEntity(data=" + getData() + ")";
    }

    /**
     * Payload of the ranking response. The two lists are compared and hashed as whole List
     * objects, so element order matters and each element is checked with RankingItem.equals.
     */
    public static class DataEntity {
        private List<RankingItem> active;
        private List<RankingItem> inactive;
        /**
         * Kept apart from the two lists and compared first in equals.
         */
        private RankingItem me;
        private boolean notEnoughFollower;
        private String paperwork;
        private String rankName;

        public RankingItem getMe() {
            return this.me;
        }

        public List<RankingItem> getActive() {
            return this.active;
        }

        public List<RankingItem> getInactive() {
            return this.inactive;
        }

        public String getPaperwork() {
            return this.paperwork;
        }

        public boolean isNotEnoughFollower() {
            return this.notEnoughFollower;
        }

        public String getRankName() {
            return this.rankName;
        }

        public boolean canEqual(Object obj) {
            return obj instanceof DataEntity;
        }

        /**
         * Compares me, active, inactive, paperwork, the follower flag, then rankName, and returns
         * false at the first mismatch. Each reference field is matched null-safely, so null equals
         * only null.
         */
        public boolean equals(Object o) {
            boolean same = true;
            if (o == this) {
                return true;
            }
            if (!(o instanceof DataEntity)) {
                return false;
            }
            DataEntity other = (DataEntity) o;
            if (!other.canEqual(this)) {
                return false;
            }
            RankingItem thisMe = getMe();
            RankingItem otherMe = other.getMe();
            // Reads as a mismatch when this side is null but the other is not, or when this side
            // is non-null and unequal to the other; two nulls pass. The same shape repeats for
            // every reference field in these models.
            if (thisMe == null ? otherMe != null : !thisMe.equals(otherMe)) {
                return false;
            }
            List<RankingItem> thisActive = getActive();
            List<RankingItem> otherActive = other.getActive();
            if (thisActive == null ? otherActive != null : !thisActive.equals(otherActive)) {
                return false;
            }
            List<RankingItem> thisInactive = getInactive();
            List<RankingItem> otherInactive = other.getInactive();
            if (thisInactive == null ? otherInactive != null : !thisInactive.equals(otherInactive)) {
                return false;
            }
            String thisPaperwork = getPaperwork();
            String otherPaperwork = other.getPaperwork();
            if (thisPaperwork == null ? otherPaperwork != null : !thisPaperwork.equals(otherPaperwork)) {
                return false;
            }
            if (isNotEnoughFollower() != other.isNotEnoughFollower()) {
                return false;
            }
            String thisRankName = getRankName();
            String otherRankName = other.getRankName();
            if (thisRankName == null) {
                same = otherRankName == null;
            } else {
                same = thisRankName.equals(otherRankName);
            }
            return same;
        }

        /**
         * Hashes the same six values equals compares, in the same order, starting at 1 and
         * multiplying by 59 each step. A null reference adds 0, and the flag adds 79 when true and
         * 97 when false. With every field null and the flag false, the running value goes 1, 59,
         * 3481, 205379, 12117361, then 714924396; the final multiply overflows and wraps.
         */
        public int hashCode() {
            int result = 1;
            RankingItem me = getMe();
            result = result * 59 + (me == null ? 0 : me.hashCode());
            List<RankingItem> active = getActive();
            result = result * 59 + (active == null ? 0 : active.hashCode());
            List<RankingItem> inactive = getInactive();
            result = result * 59 + (inactive == null ? 0 : inactive.hashCode());
            String paperwork = getPaperwork();
            result = result * 59 + (paperwork == null ? 0 : paperwork.hashCode());
            result = result * 59 + (isNotEnoughFollower() ? 79 : 97);
            String rankName = getRankName();
            result = result * 59 + (rankName == null ? 0 : rankName.hashCode());
            return result;
        }

        public String toString() {
            // The nested toString calls expand both lists and each item's user, so the text grows
            // with the list sizes.
            return "FriendRankEntity.DataEntity(me=" + getMe() + ", active=" + getActive() + ", inactive=" + getInactive() + ", paperwork=" + getPaperwork() + ", notEnoughFollower=" + isNotEnoughFollower() + ", rankName=" + getRankName() + ")";
        }

        /**
         * One entry in a ranking list: a user record plus a double, two ints, a liked flag and a
         * module string, all six of which count in equals and hashCode.
         */
        public static class RankingItem {
            private double duration;
            private boolean hasLiked;
            private int likedCount;
            private String rankModule;
            private int ranking;
            private UserEntity user;

            /**
             * User record embedded in each ranking item. All four string fields take part in
             * equals, hashCode and toString.
             */
            public static class UserEntity {
                private String _id;
                private String avatar;
                private String gender;
                private String username;

                public String get_id() {
                    return this._id;
                }

                public String getUsername() {
                    return this.username;
                }

                public String getAvatar() {
                    return this.avatar;
                }

                public String getGender() {
                    return this.gender;
                }

                public boolean canEqual(Object obj) {
                    return obj instanceof UserEntity;
                }

                /**
                 * Compares _id, username, avatar, then gender, with the same null-safe rule as the
                 * outer models.
                 */
                public boolean equals(Object o) {
                    boolean same = true;
                    if (o == this) {
                        return true;
                    }
                    if (!(o instanceof UserEntity)) {
                        return false;
                    }
                    UserEntity other = (UserEntity) o;
                    if (!other.canEqual(this)) {
                        return false;
                    }
                    String thisId = get_id();
                    String otherId = other.get_id();
                    if (thisId == null ? otherId != null : !thisId.equals(otherId)) {
                        return false;
                    }
                    String thisUsername = getUsername();
                    String otherUsername = other.getUsername();
                    if (thisUsername == null ? otherUsername != null : !thisUsername.equals(otherUsername)) {
                        return false;
                    }
                    String thisAvatar = getAvatar();
                    String otherAvatar = other.getAvatar();
                    if (thisAvatar == null ? otherAvatar != null : !thisAvatar.equals(otherAvatar)) {
                        return false;
                    }
                    String thisGender = getGender();
                    String otherGender = other.getGender();
                    if (thisGender == null) {
                        same = otherGender == null;
                    } else {
                        same = thisGender.equals(otherGender);
                    }
                    return same;
                }

                /**
                 * Each null string adds 0 after the multiply by 59. With all four fields null the
                 * result runs 1, 59, 3481, 205379, 12117361.
                 */
                public int hashCode() {
                    int result = 1;
                    String id = get_id();
                    result = result * 59 + (id == null ? 0 : id.hashCode());
                    String username = getUsername();
                    result = result * 59 + (username == null ? 0 : username.hashCode());
                    String avatar = getAvatar();
                    result = result * 59 + (avatar == null ? 0 : avatar.hashCode());
                    String gender = getGender();
                    result = result * 59 + (gender == null ? 0 : gender.hashCode());
                    return result;
                }

                public String toString() {
                    return "FriendRankEntity.DataEntity.RankingItem.UserEntity(_id=" + get_id() + ", username=" + getUsername() + ", avatar=" + getAvatar() + ", gender=" + getGender() + ")";
                }
            }

            public UserEntity getUser() {
                return this.user;
            }

            public double getDuration() {
                return this.duration;
            }

            public int getRanking() {
                return this.ranking;
            }

            public int getLikedCount() {
                return this.likedCount;
            }

            public boolean isHasLiked() {
                return this.hasLiked;
            }

            public String getRankModule() {
                return this.rankModule;
            }

            public boolean canEqual(Object obj) {
                return obj instanceof RankingItem;
            }

            public boolean equals(Object o) {
                boolean same = true;
                if (o == this) {
                    return true;
                }
                if (!(o instanceof RankingItem)) {
                    return false;
                }
                RankingItem other = (RankingItem) o;
                if (!other.canEqual(this)) {
                    return false;
                }
                UserEntity thisUser = getUser();
                UserEntity otherUser = other.getUser();
                if (thisUser == null ? otherUser != null : !thisUser.equals(otherUser)) {
                    return false;
                }
                // Double.compare is used instead of ==, so NaN matches NaN and 0.0 differs from
                // -0.0. This agrees with the bit-based hash of duration in hashCode.
                if (Double.compare(getDuration(), other.getDuration()) != 0) {
                    return false;
                }
                if (getRanking() != other.getRanking()) {
                    return false;
                }
                if (getLikedCount() != other.getLikedCount()) {
                    return false;
                }
                if (isHasLiked() != other.isHasLiked()) {
                    return false;
                }
                String thisRankModule = getRankModule();
                String otherRankModule = other.getRankModule();
                if (thisRankModule == null) {
                    same = otherRankModule == null;
                } else {
                    same = thisRankModule.equals(otherRankModule);
                }
                return same;
            }

            public int hashCode() {
                UserEntity user = getUser();
                // The duration's raw 64 bits are folded into an int by xoring the high half into
                // the low half. For 1.0 the high half is 0x3FF00000 and the low half is 0, giving
                // 1072693248.
                long durationBits = Double.doubleToLongBits(getDuration());
                int result = 1;
                result = result * 59 + (user == null ? 0 : user.hashCode());
                result = result * 59 + (int) ((durationBits >>> 32) ^ durationBits);
                // Ranking and likedCount are added as plain ints; a negative value just lowers the
                // sum before the next multiply.
                result = result * 59 + getRanking();
                result = result * 59 + getLikedCount();
                // Same boolean convention as the payload flag: 79 for true, 97 for false.
                result = result * 59 + (isHasLiked() ? 79 : 97);
                String rankModule = getRankModule();
                result = result * 59 + (rankModule == null ? 0 : rankModule.hashCode());
                return result;
            }

            public String toString() {
                return "FriendRankEntity.DataEntity.RankingItem(user=" + getUser() + ", duration=" + getDuration() + ", ranking=" + getRanking() + ", likedCount=" + getLikedCount() + ", hasLiked=" + isHasLiked() + ", rankModule=" + getRankModule() + ")";
            }
        }
    }
}
