package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;

/**
 * app排行相关业务
 *
 * app排行相关业务  Service 接口
 * 
 */
public interface IAppRankService
{
    /**
     * 根据id查询
     *
     * @param uid
     * @param id
     * @return
     */
    public AjaxResult selectAppRankById(String uid,Long id);
}
