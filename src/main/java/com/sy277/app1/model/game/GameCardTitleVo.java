package com.sy277.app1.model.game;

/**
 * The title row of a game's gift cards.
 */
public final class GameCardTitleVo {
}
