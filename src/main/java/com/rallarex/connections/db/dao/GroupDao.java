/*
 * Declares Room queries on the connect_group table, several joining connect_contact to find a
 * contact's group or count each group's contacts.
 */
package com.rallarex.connections.db.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.rallarex.connections.db.entity.GroupTb;
import com.rallarex.connections.model.statistic.GroupStatisticModel;

import java.util.List;

@Dao
public interface GroupDao {

    @Query("select * from connect_group order by group_name desc")
    List<GroupTb> selectGroupList();

    @Query("select group_uuid from connect_group where group_name=:groupName")
    String selectGroupUuidByName(String groupName);

    /**
     * Left join: a contact whose group_uuid matches no group still yields a row, with every group
     * column null.
     */
    @Query("select g.* from connect_contact c left join connect_group g on c.group_uuid=g.group_uuid where c.contact_uuid=:contactUuid")
    GroupTb selectGroupDetailByContactUuid(String contactUuid);

    @Query("select * from connect_group where group_uuid=:groupUuid")
    GroupTb selectGroupDetailByGroupUuid(String groupUuid);

    /**
     * Counts contacts per group; groups without contacts get a NULL count, and NULL != 0 is not
     * true, so they are dropped. Counts 5 and 2 come back 5 first.
     */
    @Query("select g.* , c.count from connect_group g left join (select group_uuid, count(contact_uuid) as count from connect_contact group by group_uuid) c on g.group_uuid = c.group_uuid where count != 0 order by count desc")
    List<GroupStatisticModel> selectGroupCountData();

    @Query("select group_name from connect_group where group_uuid=:groupUuid")
    String selectGroupNameByGroupUuid(String groupUuid);

    @Query("select g.notice_freq from connect_contact c left join connect_group g on c.group_uuid=g.group_uuid where c.contact_uuid=:contactUuid")
    String selectGroupNoticeFreqByContactUuid(String contactUuid);

    /**
     * REPLACE overwrites a group with the same key instead of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(GroupTb groupTb);

    @Query("delete from connect_group where group_uuid=:groupUuid")
    void deleteGroupByGroupUuid( String groupUuid);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<GroupTb> list);

    /**
     * Room expands :groupUuid to one placeholder per list element.
     */
    @Query("delete from connect_group where group_uuid in (:groupUuid)")
    void deleteGroupByGroupUuid(List<String> groupUuid);

}
