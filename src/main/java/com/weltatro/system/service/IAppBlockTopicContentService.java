package com.weltatro.system.service;

import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.system.domain.AppBlockTopicContent;

/**
 * 内容模块话题Service接口
 *
 */
public interface IAppBlockTopicContentService 
{
    /**
     * 查询内容模块话题
     *
     * @param id 内容模块话题主键
     * @return 内容模块话题
     */
    public AppBlockTopicContent selectAppBlockTopicContentById(Long id);

    /**
     * 查询内容模块话题列表
     *
     * @param appBlockTopicContent 内容模块话题
     * @return 内容模块话题集合
     */
    public TableDataInfo selectAppBlockTopicContentList(AppBlockTopicContent appBlockTopicContent);

    /**
     * 新增内容模块话题
     *
     * @param appBlockTopicContent 内容模块话题
     * @return 结果
     */
    public int insertAppBlockTopicContent(AppBlockTopicContent appBlockTopicContent);

    /**
     * 修改内容模块话题
     *
     * @param appBlockTopicContent 内容模块话题
     * @return 结果
     */
    public int updateAppBlockTopicContent(AppBlockTopicContent appBlockTopicContent);

    /**
     * 批量删除内容模块话题
     *
     * @param ids 需要删除的内容模块话题主键集合
     * @return 结果
     */
    public int deleteAppBlockTopicContentByIds(Long[] ids);

    /**
     * 删除内容模块话题信息
     *
     * @param id 内容模块话题主键
     * @return 结果
     */
    public int deleteAppBlockTopicContentById(Long id);
}
