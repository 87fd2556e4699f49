package com.weltatro.system.service;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.system.domain.NewExperimentalClassTopic;
import com.weltatro.system.domain.vo.NewExperimentalClassTopicVo;

import java.util.List;

/**
 * 实验班主题Service接口
 */
public interface INewExperimentalClassTopicService
{
    /**
     * 查询实验班主题
     *
     * @param id 实验班主题主键
     * @return 实验班主题
     */
    public NewExperimentalClassTopic selectNewExperimentalClassTopicById(Long id);

    /**
     * 查询实验班主题列表
     *
     * @param newExperimentalClassTopic 实验班主题
     * @return 实验班主题集合
     */
    public List<NewExperimentalClassTopic> selectNewExperimentalClassTopicList(NewExperimentalClassTopic newExperimentalClassTopic);

    /**
     * 新增实验班主题
     *
     * @param newExperimentalClassTopic 实验班主题
     * @return 结果
     */
    public int insertNewExperimentalClassTopic(NewExperimentalClassTopic newExperimentalClassTopic);

    /**
     * 修改实验班主题
     *
     * @param newExperimentalClassTopic 实验班主题
     * @return 结果
     */
    public int updateNewExperimentalClassTopic(NewExperimentalClassTopic newExperimentalClassTopic);

    /**
     * 批量删除实验班主题
     *
     * @param ids 需要删除的实验班主题主键集合
     * @return 结果
     */
    public int deleteNewExperimentalClassTopicByIds(Long[] ids);

    /**
     * 删除实验班主题信息
     *
     * @param id 实验班主题主键
     * @return 结果
     */
    public int deleteNewExperimentalClassTopicById(Long id);

    /**
     * 实验班分组及其主题
     *
     * @param experimentalClassGroupId 实验班分组id
     * @return 分组及其主题
     */
    public AjaxResult info(Long experimentalClassGroupId);

    /**
     * 用户年级适用的实验班主题
     *
     * @param uid 用户uid
     * @return 主题及其模版和内容
     */
    public List<NewExperimentalClassTopicVo> listByUid(String uid);
}
