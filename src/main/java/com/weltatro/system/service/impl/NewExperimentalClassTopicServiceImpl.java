/*
 * Handles experimental class topics: the CRUD methods pass straight to the topic mapper, and the
 * insert and update methods also stamp a time first. The two read views build topic view objects.
 * info does this for one group and hangs the list on that group. listByUid does it for every
 * status-0 group whose level string contains the user's grade. Both views call
 * getNewExperimentalClassTopicList, which appends to a list the caller owns, so results from
 * several groups pile up in one list in the order the groups are visited.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.core.domain.AjaxResult;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.system.domain.AppBlockTopicTemplate;
import com.weltatro.system.domain.AppUser;
import com.weltatro.system.domain.NewExperimentalClassGroup;
import com.weltatro.system.domain.NewExperimentalClassGroupTopic;
import com.weltatro.system.domain.NewExperimentalClassTopic;
import com.weltatro.system.domain.NewExperimentalClassTopicContent;
import com.weltatro.system.domain.vo.NewExperimentalClassTopicVo;
import com.weltatro.system.mapper.AppBlockTopicTemplateMapper;
import com.weltatro.system.mapper.AppUserMapper;
import com.weltatro.system.mapper.NewExperimentalClassGroupMapper;
import com.weltatro.system.mapper.NewExperimentalClassGroupTopicMapper;
import com.weltatro.system.mapper.NewExperimentalClassTopicContentMapper;
import com.weltatro.system.mapper.NewExperimentalClassTopicMapper;
import com.weltatro.system.service.INewExperimentalClassTopicService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 实验班主题Service业务层处理
 */
@Service
public class NewExperimentalClassTopicServiceImpl implements INewExperimentalClassTopicService 
{
    /**
     * Reads and writes the topic rows; getNewExperimentalClassTopicList also uses it to batch-load
     * topics by id.
     */
    @Autowired
    private NewExperimentalClassTopicMapper newExperimentalClassTopicMapper;

    @Autowired
    private NewExperimentalClassGroupMapper newExperimentalClassGroupMapper;

    /**
     * Supplies the links between a group and its topics, which decide which topics a group shows
     * and in what order.
     */
    @Autowired
    private NewExperimentalClassGroupTopicMapper newExperimentalClassGroupTopicMapper;

    @Autowired
    private AppBlockTopicTemplateMapper appBlockTopicTemplateMapper;

    @Autowired
    private NewExperimentalClassTopicContentMapper newExperimentalClassTopicContentMapper;

    /**
     * Used only by listByUid, to turn a uid into a grade.
     */
    @Autowired
    private AppUserMapper appUserMapper;

    /**
     * 查询实验班主题
     * 
     * @param id 实验班主题主键
     * @return 实验班主题
     */
    @Override
    public NewExperimentalClassTopic selectNewExperimentalClassTopicById(Long id)
    {
        return newExperimentalClassTopicMapper.selectNewExperimentalClassTopicById(id);
    }

    /**
     * 查询实验班主题列表
     * 
     * @param newExperimentalClassTopic 实验班主题
     * @return 实验班主题
     */
    @Override
    public List<NewExperimentalClassTopic> selectNewExperimentalClassTopicList(NewExperimentalClassTopic newExperimentalClassTopic)
    {
        return newExperimentalClassTopicMapper.selectNewExperimentalClassTopicList(newExperimentalClassTopic);
    }

    /**
     * 新增实验班主题
     * 
     * @param newExperimentalClassTopic 实验班主题
     * @return 结果
     */
    @Override
    public int insertNewExperimentalClassTopic(NewExperimentalClassTopic newExperimentalClassTopic)
    {
        // Overwrites any create time the caller set, so the stored value is always the server time
        // of this call.
        newExperimentalClassTopic.setCreateTime(DateUtils.getNowDate());
        return newExperimentalClassTopicMapper.insertNewExperimentalClassTopic(newExperimentalClassTopic);
    }

    /**
     * 修改实验班主题
     * 
     * @param newExperimentalClassTopic 实验班主题
     * @return 结果
     */
    @Override
    public int updateNewExperimentalClassTopic(NewExperimentalClassTopic newExperimentalClassTopic)
    {
        // Same for the update time; the caller's value is replaced before the mapper writes.
        newExperimentalClassTopic.setUpdateTime(DateUtils.getNowDate());
        return newExperimentalClassTopicMapper.updateNewExperimentalClassTopic(newExperimentalClassTopic);
    }

    /**
     * 批量删除实验班主题
     * 
     * @param ids 需要删除的实验班主题主键
     * @return 结果
     */
    @Override
    public int deleteNewExperimentalClassTopicByIds(Long[] ids)
    {
        return newExperimentalClassTopicMapper.deleteNewExperimentalClassTopicByIds(ids);
    }

    /**
     * 删除实验班主题信息
     * 
     * @param id 实验班主题主键
     * @return 结果
     */
    @Override
    public int deleteNewExperimentalClassTopicById(Long id)
    {
        return newExperimentalClassTopicMapper.deleteNewExperimentalClassTopicById(id);
    }

    /**
     * Returns the group itself with its topic list filled in, not a bare list, so callers get the
     * group fields and topics in one response.
     */
    @Override
    public AjaxResult info(Long experimentalClassGroupId) {
        NewExperimentalClassGroup newExperimentalClassGroup = newExperimentalClassGroupMapper.selectNewExperimentalClassGroupById(experimentalClassGroupId);
        List<NewExperimentalClassTopicVo> newExperimentalClassTopicVos = new ArrayList<>();
        // An id with no group answers an empty success.
        if (newExperimentalClassGroup == null) {
            return AjaxResult.success();
        }
        // The group's own id and class id are passed on, so every view object records which group
        // and class it came from.
        getNewExperimentalClassTopicList(newExperimentalClassTopicVos, newExperimentalClassGroup.getId(), newExperimentalClassGroup.getExperimentalClassId());
        newExperimentalClassGroup.setNewExperimentalClassTopicList(newExperimentalClassTopicVos);
        return AjaxResult.success(newExperimentalClassGroup);
    }

    /**
     * Collects topics from all matching groups into one flat list; an empty list means no status-0
     * group matched the grade.
     */
    @Override
    public List<NewExperimentalClassTopicVo> listByUid(String uid) {
        AppUser appUser = appUserMapper.selectAppUserByUid(uid);
        // Defaults to 0 so an unknown uid still runs the group scan instead of failing; a user row
        // with a null grade matches no group.
        Integer grade = 0;
        if (appUser != null) {
            grade = appUser.getGrade();
        }
        // A probe object used as a query filter with only status set, so the list query is limited
        // to groups with status 0.
        NewExperimentalClassGroup newExperimentalClassGroup = new NewExperimentalClassGroup();
        newExperimentalClassGroup.setStatus(0);
        List<NewExperimentalClassGroup> newExperimentalClassGroups = newExperimentalClassGroupMapper.selectNewExperimentalClassGroupList(newExperimentalClassGroup);
        List<NewExperimentalClassTopicVo> newExperimentalClassTopicVos = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(newExperimentalClassGroups)) {
            for (NewExperimentalClassGroup newExperimentalClassGroup1 : newExperimentalClassGroups) {
                String levelGradeStr = newExperimentalClassGroup1.getLevelGradeStr();
                // The level string lists whole grade numbers, so grade 1 matches "1,2" but not "10,11".
                if (StringUtils.isNotEmpty(levelGradeStr) && Arrays.asList(levelGradeStr.split("\\D+")).contains(String.valueOf(grade))) {
                    // A topic linked to two matching groups is added twice, once per group, and
                    // the two copies differ in their group id.
                    getNewExperimentalClassTopicList(newExperimentalClassTopicVos, newExperimentalClassGroup1.getId(), newExperimentalClassGroup1.getExperimentalClassId());
                }
            }
        }
        return newExperimentalClassTopicVos;
    }

    /**
     * 加载分组下的主题（含模板与内容）并追加到结果列表
     * @param newExperimentalClassTopicVos 结果列表
     * @param id 实验班分组ID
     * @param experimentalClassId 实验班ID
     */
    private void getNewExperimentalClassTopicList(List<NewExperimentalClassTopicVo> newExperimentalClassTopicVos, Long id, Long experimentalClassId) {
        // The links for this group; when there are none, nothing is appended and the caller's list
        // is left as it was.
        List<NewExperimentalClassGroupTopic> list = newExperimentalClassGroupTopicMapper.list(id);
        if (CollectionUtils.isNotEmpty(list)) {
            // All topic ids are fetched with one query instead of one query per link.
            List<Long> experimentalClassTopicIdList = list.stream().map(NewExperimentalClassGroupTopic::getExperimentalClassTopicId).collect(Collectors.toList());
            List<NewExperimentalClassTopic> newExperimentalClassTopics = newExperimentalClassTopicMapper.selectByIds(experimentalClassTopicIdList);
            // Collectors.toMap throws IllegalStateException if the returned topics hold the same
            // id twice, so selectByIds is expected to return each id at most once.
            Map<Long, NewExperimentalClassTopic> newExperimentalClassTopicMap = newExperimentalClassTopics.stream().collect(Collectors.toMap(NewExperimentalClassTopic::getId, obj -> obj));
            // Walks the links rather than the fetched topics, so output order follows the link
            // list. A link whose topic row did not come back is skipped silently.
            for (NewExperimentalClassGroupTopic newExperimentalClassGroupTopic : list) {
                NewExperimentalClassTopic newExperimentalClassTopic = newExperimentalClassTopicMap.get(newExperimentalClassGroupTopic.getExperimentalClassTopicId());
                if (newExperimentalClassTopic != null) {
                    NewExperimentalClassTopicVo newExperimentalClassTopicVo = new NewExperimentalClassTopicVo();
                    newExperimentalClassTopicVo.setId(newExperimentalClassTopic.getId());
                    newExperimentalClassTopicVo.setSort(newExperimentalClassTopic.getSort());
                    newExperimentalClassTopicVo.setTitle(newExperimentalClassTopic.getTitle());
                    newExperimentalClassTopicVo.setExperimentalClassId(experimentalClassId);
                    newExperimentalClassTopicVo.setExperimentalClassGroupId(id);
                    // Each kept topic costs two more queries, one for its template and one for its
                    // contents. A group with n topics therefore takes 2 + 2n queries.
                    AppBlockTopicTemplate appBlockTopicTemplate = appBlockTopicTemplateMapper.selectAppBlockTopicTemplateById(newExperimentalClassTopic.getBlockTopicTemplateId());
                    newExperimentalClassTopicVo.setBlockTopicTemplate(appBlockTopicTemplate);
                    // Filters the content by the link's topic id, status 0 and del 0, so only rows
                    // with both flags at 0 are attached.
                    NewExperimentalClassTopicContent newExperimentalClassTopicContent = new NewExperimentalClassTopicContent();
                    newExperimentalClassTopicContent.setEcperimentalClassTopicId(newExperimentalClassGroupTopic.getExperimentalClassTopicId());
                    newExperimentalClassTopicContent.setStatus(0);
                    newExperimentalClassTopicContent.setDel(0);
                    List<NewExperimentalClassTopicContent> newExperimentalClassTopicContents = newExperimentalClassTopicContentMapper.selectNewExperimentalClassTopicContentList(newExperimentalClassTopicContent);
                    newExperimentalClassTopicVo.setAppBlockTopicContentList(newExperimentalClassTopicContents);
                    // Appends to the list the caller passed in; nothing is returned, so callers
                    // read the result from their own list.
                    newExperimentalClassTopicVos.add(newExperimentalClassTopicVo);
                }
            }
        }
    }
}
