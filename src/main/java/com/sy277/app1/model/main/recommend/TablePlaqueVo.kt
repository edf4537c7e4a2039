package com.sy277.app1.model.main.recommend

/**
 * A plaque (advert block) of the recommended page. tp_type says how it is shown: 1 and 2 a
 * titled picture, 3 a titled pager of games (three a page), 5 a single picture. A tap jumps by
 * page_type with param.
 */
class TablePlaqueVo {
    var tp_type: String? = null
    var title: String? = null
    var background: String? = null
    var pic: String? = null
    var page_type: String? = null
    var param: ParamVo? = null
    var game_items: List<GameItemVo>? = null

    class ParamVo {
        var gameid: String? = null
        var game_type: String? = null
        var game_list_id: String? = null
        var news_id: String? = null
        var target_url: String? = null
    }

    /** A game of a games plaque; game_type "3" is an H5 game. */
    class GameItemVo {
        var gameid: String? = null
        var gameicon: String? = null
        var gamename: String? = null
        var genre_str: String? = null
        var game_type: String? = null
    }
}

/** Single-picture plaque row (tp_type 5). */
class CP(val data: TablePlaqueVo)

/** Titled-picture plaque row (tp_type 1). */
class CP1(val data: TablePlaqueVo)

/** Titled-picture plaque row (tp_type 2). */
class CP2(val data: TablePlaqueVo)

/** Games-pager plaque row (tp_type 3). */
class CPG(val data: TablePlaqueVo)
