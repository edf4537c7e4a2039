/*
 * A response whose data is the list of trade goods that AuditGameRepository.getTradeList asks for.
 */
package com.sy277.app.appstore.audit.data.model.transaction;

import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

public class AuditTradeGoodInfoListVo extends BaseVo {
    private List<AuditTradeGoodInfoVo> data;

    public List<AuditTradeGoodInfoVo> getData() {
        return data;
    }

}
