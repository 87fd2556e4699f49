package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.system.domain.AppNavigationBar;

import java.util.List;

/**
 * 导航栏Service接口
 *
 */
public interface IAppNavigationBarService 
{
    /**
     * Returns a TableDataInfo page wrapper rather than a bare List, unlike listByStatus and
     * listByParentId below.
     */
    public TableDataInfo selectAppNavigationBarList(AppNavigationBar appNavigationBar);
    /**
     * 查询导航栏
     *
     * @param id 导航栏主键
     * @return 导航栏
     */
    public AppNavigationBar selectAppNavigationBarById(Long id);

    /**
     * 新增导航栏
     *
     * @param appNavigationBar 导航栏
     * @return 结果
     */
    public int insertAppNavigationBar(AppNavigationBar appNavigationBar);

    /**
     * 修改导航栏
     *
     * @param appNavigationBar 导航栏
     * @return 结果
     */
    public int updateAppNavigationBar(AppNavigationBar appNavigationBar);

    /**
     * 批量删除导航栏
     *
     * @param ids 需要删除的导航栏主键集合
     * @return 结果
     */
    public int deleteAppNavigationBarByIds(Long[] ids);

    /**
     * 删除导航栏信息
     *
     * @param id 导航栏主键
     * @return 结果
     */
    public int deleteAppNavigationBarById(Long id);
    /**
     * 查询导航栏列表
     *
     * @param status 状态
     * @return 导航栏集合
     */
    public List<AppNavigationBar> listByStatus(String status);

    /**
     * 查询导航栏列表
     *
     * @param parentId 导航栏主键
     * @return 导航栏集合
     */
    public List<AppNavigationBar> listByParentId(Long parentId);

    /**
     * Returns an AjaxResult, so the topics under the given navigation bar id come back already
     * wrapped for the response.
     */
    public AjaxResult getChildrenTopic(Long id);
}
