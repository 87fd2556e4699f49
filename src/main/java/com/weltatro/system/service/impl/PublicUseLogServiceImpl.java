/*
 * Keeps usage records keyed by uid, courseId and targetId, touching the existing record's update
 * time on repeat use instead of adding rows. The insert is guarded by a per-user Redis lock
 * released in a finally block, with no transaction around the writes. The other methods pass
 * straight to PublicUseLogMapper.
 */
package com.weltatro.system.service.impl;

import com.weltatro.common.constant.BaseConstant;
import com.weltatro.common.utils.DateUtils;
import com.weltatro.common.utils.RedisHelper;
import com.weltatro.system.domain.PublicUseLog;
import com.weltatro.system.mapper.PublicUseLogMapper;
import com.weltatro.system.service.IPublicUseLogService;

import java.util.Date;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 公共记录Service业务层处理
 */
@Service
public class PublicUseLogServiceImpl implements IPublicUseLogService {
    @Autowired
    private PublicUseLogMapper publicUseLogMapper;
    @Autowired
    RedisHelper redisHelper;

    /**
     * 查询公共记录
     *
     * @param id 公共记录主键
     * @return 公共记录
     */
    @Override
    public PublicUseLog selectPublicUseLogById(Long id) {
        return publicUseLogMapper.selectPublicUseLogById(id);
    }

    /**
     * 查询公共记录列表
     *
     * @param publicUseLog 公共记录
     * @return 公共记录
     */
    @Override
    public List<PublicUseLog> selectPublicUseLogList(PublicUseLog publicUseLog) {
        return publicUseLogMapper.selectPublicUseLogList(publicUseLog);
    }

    /**
     * 新增公共记录
     *
     * @param publicUseLog 公共记录
     * @return 结果
     */
    @Override
    public int insertPublicUseLog(PublicUseLog publicUseLog) {
        String redisKey = BaseConstant.ADD_LOG_LOCK_KEY + "_" + publicUseLog.getUid();
        // The key is per uid only, so inserts for different courses or targets of one user also
        // wait on each other; a failed lock returns 1 with nothing written, the same as success.
        boolean lock = redisHelper.lock(redisKey, String.valueOf(System.currentTimeMillis()));
        if(!lock){
            return 1;
        }
        try {
            PublicUseLog publicUseLog1 = new PublicUseLog();
            publicUseLog1.setCourseId(publicUseLog.getCourseId());
            publicUseLog1.setUid(publicUseLog.getUid());
            publicUseLog1.setTargetId(publicUseLog.getTargetId());
            // The probe sets only courseId, uid and targetId, so other fields of the incoming
            // record play no part in finding a match.
            List<PublicUseLog> publicUseLogs = publicUseLogMapper.selectPublicUseLogList(publicUseLog1);
            Date nowDate = DateUtils.getNowDate();
            if (publicUseLogs != null && publicUseLogs.size() > 0) {
                // When several rows match, only the first has its update time bumped; the incoming
                // record's other values are dropped in this branch.
                PublicUseLog publicUseLog2 = publicUseLogs.get(0);
                publicUseLog2.setUpdateTime(nowDate);
                publicUseLogMapper.updatePublicUseLog(publicUseLog2);
            } else {
                publicUseLog.setCreateTime(nowDate);
                publicUseLog.setUpdateTime(nowDate);
                publicUseLogMapper.insertPublicUseLog(publicUseLog);
            }
        } finally {
            // Unlocking in finally means a mapper exception still frees the key for this user's
            // next call.
            redisHelper.unLock(redisKey);
        }
        return 1;
    }

    /**
     * 修改公共记录
     *
     * @param publicUseLog 公共记录
     * @return 结果
     */
    @Override
    public int updatePublicUseLog(PublicUseLog publicUseLog) {
        return publicUseLogMapper.updatePublicUseLog(publicUseLog);
    }

    /**
     * 批量删除公共记录
     *
     * @param ids 需要删除的公共记录主键
     * @return 结果
     */
    @Override
    public int deletePublicUseLogByIds(Long[] ids) {
        return publicUseLogMapper.deletePublicUseLogByIds(ids);
    }

    /**
     * 删除公共记录信息
     *
     * @param id 公共记录主键
     * @return 结果
     */
    @Override
    public int deletePublicUseLogById(Long id) {
        return publicUseLogMapper.deletePublicUseLogById(id);
    }
}
