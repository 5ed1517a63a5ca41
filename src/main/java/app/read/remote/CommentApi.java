package app.read.remote;

import com.belvolor.read.mvp.model.entity.BaseResponse;
import com.belvolor.read.mvp.model.entity.CommentEntity;

import i.a.k_2;

import r.x.h_2;
import r.x.p_2;

/**
 * Comment endpoints for a novel. Both calls send an Accept header asking for JSON replies.
 */
public interface CommentApi {
    @h_2("Accept: application/json")
    @r.x.d_2("getComment")
    k_2<CommentEntity> getComment(@p_2("novelId") String novelId, @p_2("page") int page, @p_2("pageSize") int pageSize);


    /**
     * The comment text goes out under the key "comments", plural, whatever the Java parameter is
     * called.
     */
    @h_2("Accept: application/json")
    @r.x.d_2("comment")
    k_2<BaseResponse> postComment(@p_2("comments") String comment, @p_2("novelId") String novelId, @p_2("replyId") int replyId, @p_2("stars") int stars);
}
