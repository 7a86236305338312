/*
 * Carries a loaded post together with a flag saying whether a new comment was just added;
 * PostDetailObserver's type 2 reads both. Equality, hashing and toString all use these two fields,
 * and a null post is allowed in each.
 */
package app.postdetail;

import au.com.dortelio.domain.model.PostModel;

import java.util.Objects;

public final class PostDetailResult {
    public final PostModel post;
    public final boolean newCommentAdded;

    public PostDetailResult(PostModel post, boolean newCommentAdded) {
        this.post = post;
        this.newCommentAdded = newCommentAdded;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PostDetailResult)) {
            return false;
        }
        PostDetailResult postDetailResult = (PostDetailResult) object;
        if (!Objects.equals(this.post, postDetailResult.post)) {
            return false;
        }
        return this.newCommentAdded == postDetailResult.newCommentAdded;
    }

    @Override
    public final int hashCode() {
        PostModel postModel = this.post;
        // A null post hashes as 0.
        int hash = (postModel == null ? 0 : postModel.hashCode()) * 31;
        int flag = this.newCommentAdded ? 1 : 0;
        // The conditional always equals flag, so the hash is 31 times the post hash plus 0 or 1.
        // For example, a null post with the flag set gives 0 * 31 + 1 = 1.
        return hash + (flag != 0 ? 1 : flag);
    }

    @Override
    public final String toString() {
        return "PostDetailResult(post=" + this.post + ", newCommentAdded=" + this.newCommentAdded + ")";
    }
}
