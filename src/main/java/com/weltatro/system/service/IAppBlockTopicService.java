package com.weltatro.system.service;

import com.weltatro.common.core.page.TableDataInfo;
import com.weltatro.system.domain.AppBlockTopic;

/**
 * 内容模块话题Service接口
 *
 */
public interface IAppBlockTopicService 
{
    /**
     * 查询内容模块话题
     *
     * @param id 内容模块话题主键
     * @return 内容模块话题
     */
    public AppBlockTopic selectAppBlockTopicById(Long id);

    /**
     * 查询内容模块话题列表
     *
     * @param appBlockTopic 内容模块话题
     * @return 内容模块话题集合
     */
    public TableDataInfo selectAppBlockTopicList(AppBlockTopic appBlockTopic);

    /**
     * 新增内容模块话题
     *
     * @param appBlockTopic 内容模块话题
     * @return 结果
     */
    public int insertAppBlockTopic(AppBlockTopic appBlockTopic);

    /**
     * 修改内容模块话题
     *
     * @param appBlockTopic 内容模块话题
     * @return 结果
     */
    public int updateAppBlockTopic(AppBlockTopic appBlockTopic);

    /**
     * 批量删除内容模块话题
     *
     * @param ids 需要删除的内容模块话题主键集合
     * @return 结果
     */
    public int deleteAppBlockTopicByIds(Long[] ids);

    /**
     * 删除内容模块话题信息
     *
     * @param id 内容模块话题主键
     * @return 结果
     */
    public int deleteAppBlockTopicById(Long id);
}
