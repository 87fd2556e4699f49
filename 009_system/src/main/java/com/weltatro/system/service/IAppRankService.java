/*
 * Declares a ranking service whose methods return top-100 or top-5 lists as AjaxResult responses,
 * selected by a rankType string and filtered by UserLogVo.
 */
package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.vo.UserLogVo;

public interface IAppRankService
{
    public AjaxResult selectRankTop100(String rankType,UserLogVo vo);
    public AjaxResult selectRankTop5(String rankType,UserLogVo vo);
}
