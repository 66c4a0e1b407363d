// Stand-in for the Facebook SDK, a sign-in and sharing service that is not rebuilt here: a plain
// replacement with the members that this game calls.
package com.facebook.share;

public interface Sharer {

    final class Result {

        private final String postId;

        Result(String postId) {
            this.postId = postId;
        }

        public String getPostId() {
            return postId;
        }
    }
}
