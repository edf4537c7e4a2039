package com.sy277.app1.model.main.recommend

import com.sy277.app.core.data.model.BaseVo
import com.sy277.app.core.data.model.banner.BannerVo
import com.sy277.app.core.data.model.game.GameInfoVo
import com.sy277.app.core.data.model.gonggao.GongGaoVo
import com.sy277.app.core.data.model.mainpage.boutique.BoutiqueGameListVo

/**
 * Answer of the home page's recommended index (index_recommend).
 */
class RecommendIndexVo : BaseVo() {
    var data: RecommendDataVo? = null
}

/**
 * The blocks of the recommended page, in the server's names: banners, notices, new games, the
 * featured block, three game blocks (fl, zk discount, tj recommended), eight plaques, trades and
 * genres.
 */
class RecommendDataVo {
    var slider_list: List<BannerVo>? = null
    var luobogonggao: List<GongGaoVo>? = null
    var index_page_new: XListVo? = null
    var index_page_hot: BoutiqueGameListVo? = null
    var index_page_fl: XListVo? = null
    var index_page_zk: XListVo? = null
    var index_page_tj: XListVo? = null
    var table_plaque: TablePlaqueListVo? = null
    var trade_list: List<TradeItemVo>? = null
    var recommend_genre: RecommendGenreListVo? = null
}

/** A titled list of games. */
class XListVo {
    var title: String? = null
    var list: List<GameInfoVo>? = null
}

/** The eight plaques of the page; each is placed after a given block. */
class TablePlaqueListVo {
    var table_plaque_1: TablePlaqueVo? = null
    var table_plaque_2: TablePlaqueVo? = null
    var table_plaque_3: TablePlaqueVo? = null
    var table_plaque_4: TablePlaqueVo? = null
    var table_plaque_5: TablePlaqueVo? = null
    var table_plaque_6: TablePlaqueVo? = null
    var table_plaque_7: TablePlaqueVo? = null
    var table_plaque_8: TablePlaqueVo? = null
}

/** The genre block: its title and genres. */
class RecommendGenreListVo {
    var title: String? = null
    var list: List<RecommendGenreVo>? = null
}

/** One genre tile. */
class RecommendGenreVo {
    var genre_id: String? = null
    var genre_name: String? = null
    var genre_icon: String? = null
}

/** One trade (an account on sale) of the trade block. */
class TradeItemVo {
    var gid: String? = null
    var gameid: String? = null
    var gamename: String? = null
    var goods_title: String? = null
    var goods_price: String? = null
    var goods_pic: String? = null
}
