package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.AppNavigationBar;

import java.util.List;

/**
 * 底部导航栏Service接口
 */
public interface IAppNavigationBarService {
    /**
     * 查询底部导航栏
     *
     * @param id 底部导航栏ID
     * @return 底部导航栏
     */
    AjaxResult selectAppNavigationBarById(Long id);

    /**
     * 查询底部导航栏列表
     *
     * @param appNavigationBar 底部导航栏
     * @return 底部导航栏集合
     */
    List<AppNavigationBar> selectAppNavigationBarList(AppNavigationBar appNavigationBar);

    /**
     * 新增底部导航栏
     *
     * @param appNavigationBar 底部导航栏
     * @return 结果
     */
    int insertAppNavigationBar(AppNavigationBar appNavigationBar);

    /**
     * 修改底部导航栏
     *
     * @param appNavigationBar 底部导航栏
     * @return 结果
     */
    int updateAppNavigationBar(AppNavigationBar appNavigationBar);

    /**
     * 批量删除底部导航栏
     *
     * @param ids 需要删除的底部导航栏ID
     * @return 结果
     */
    int deleteAppNavigationBarByIds(Long[] ids);

    /**
     * 删除底部导航栏信息
     *
     * @param id 底部导航栏ID
     * @return 结果
     */
    int deleteAppNavigationBarById(Long id);

    /**
     * Chooses bars by the user's grade: an unknown uid or a grade of "PRESCHOOL" gives grade type
     * 0, any other grade gives 1.
     */
    List<AppNavigationBar> listByStatus(String uid);

    /**
     * Returns the bars whose parent is the given id, in the order the mapper returns them.
     */
    List<AppNavigationBar> listByParentId(Long parentId);

    /**
     * Builds the series and course lists for one bar; the bar must exist, or the lookup of its id
     * throws.
     */
    AjaxResult getChildrenTopic(Long id);
}
