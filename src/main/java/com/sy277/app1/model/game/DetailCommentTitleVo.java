package com.sy277.app1.model.game;

/**
 * The title row of a game's comments: the number of comments.
 */
public final class DetailCommentTitleVo {
    private final int count;

    public DetailCommentTitleVo(int count) {
        this.count = count;
    }

    public final int getCount() {
        return count;
    }
}
