package com.sy277.app.core.data.model.game;

import com.sy277.app.core.data.model.BaseVo;

/**
 * Answer of a game booking toggle: op "reserve" when the game is now booked, another value when
 * the booking was cancelled.
 */
public class GameAppointmentOpVo extends BaseVo {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String op;

        public String getOp() {
            return op;
        }
    }
}
