package com.sy277.app.appstore.audit.data.model.information;

import com.sy277.app.appstore.audit.data.model.recommended.InformationVo;
import com.sy277.app.core.data.model.BaseVo;
import java.util.List;

/**
 * Adds to BaseVo a list of InformationVo entries in data, returned as stored.
 */
public class InformationListVo extends BaseVo {
    private List<InformationVo> data;

    public List<InformationVo> getData() {
        return data;
    }

}
