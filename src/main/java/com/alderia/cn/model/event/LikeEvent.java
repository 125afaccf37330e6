package com.alderia.cn.model.event;

/**
 * Posted when the like state of a post changes: the post id and whether it is now liked.
 */
public class LikeEvent {
    private int id;
    private boolean liked;

    public LikeEvent(int id, boolean liked) {
        this.id = id;
        this.liked = liked;
    }

    public int getId() {
        return id;
    }

    public boolean isLiked() {
        return liked;
    }
}
