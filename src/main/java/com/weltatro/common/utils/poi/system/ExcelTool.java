/*
 * Reads named sheets of a legacy .xls workbook and turns each into parent and child rows that are
 * inserted into the efunbox_school database. Each To...DB method opens its sheet through getSheet,
 * walks the data rows and reads every cell as text through getCell. It builds lists of String
 * arrays whose order matches the placeholders of its INSERT statement. A row with a non-blank
 * first column starts a new parent and draws fresh ids; a row with a blank first column reuses the
 * latest parent id held in a local variable, so the sheet's row order defines the hierarchy. After
 * the loop the lists are printed as JSON and passed to DBhepler.AddP, parent tables first.
 */
package com.weltatro.common.utils.poi.system;

import com.alibaba.fastjson2.JSON;

import java.io.FileInputStream;
import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellType;
import org.apache.poi.ss.usermodel.DateUtil;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;

/**
 * Holds only static methods and no fields, so calls share no state and each import opens the file
 * again.
 */
public class ExcelTool {
    //新课标
    public static void ToCurriculumDB(String file) {
        // Data starts at row index 1, so only the first row is a header. A row with a blank first
        // column may add a second-level menu and always adds an image row. A row with both column
        // 0 and column 1 filled starts a new curriculum and its first menu. A row with text in
        // column 0 but a blank column 1 matches neither branch and is dropped.
        Sheet sheet = getSheet(file, "新课标");
        // getLastRowNum is zero-based, so adding one gives the loop bound; a sheet with rows 0 to
        // 5 yields 6, and the loop visits indexes 1 to 5.
        int rows = sheet.getLastRowNum() + 1;
        // Both ids are drawn before the loop so that blank-first-column rows seen before any
        // titled row still have a parent id; these starting ids appear only as references in child
        // rows, never as rows of their own parent list.
        long curriculumId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
        long curriculumMenuId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
        List<String[]> curriculumList = new ArrayList<>();
        List<String[]> curriculumMenuList = new ArrayList<>();
        List<String[]> curriculumImgList = new ArrayList<>();

        for (int i = 1; i < rows; ++i) {
            // getRow returns null for a row that was never written; such a row is skipped.
            Row row = sheet.getRow(i);
            if (row == null) {
                continue;
            }
            //判断第一列是否为空
            //当第一列为空时：
            if (StringUtils.isBlank(getCell(row.getCell(0)))) {
                // The console lines show the first three cells with the row index, so a parse can
                // be checked against the sheet.
                System.out.println(i+"行1列："+getCell(row.getCell(0)));
                System.out.println(i+"行2列："+getCell(row.getCell(1)));
                System.out.println(i+"行3列："+getCell(row.getCell(2)));
                //1获取二级菜单：标题
                String menuTitle = getCell(row.getCell(1));
                // getCell gives null for a missing cell or one that is neither text nor number,
                // and only then is the menu skipped so the image attaches to the previous menu id.
                // A text cell of spaces trims to an empty string, which passes this check and
                // yields a menu with an empty title.
                if(menuTitle!=null){
                    // Reassigning the shared menu id here makes later image-only rows attach to
                    // this new menu.
                    curriculumMenuId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                    String[] curriculumMenuStr = new String[]{String.valueOf(curriculumMenuId),String.valueOf(curriculumId),menuTitle};
                    curriculumMenuList.add(curriculumMenuStr);
                }
                //获取二级菜单图片
                String img = getCell(row.getCell(2));
                // An image row is added for every blank-first-column row, even when column 2 is
                // empty, in which case its url is null.
                long curriculumImgId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String[] curriculumImgStr = new String[]{String.valueOf(curriculumImgId),String.valueOf(curriculumMenuId),img};
                curriculumImgList.add(curriculumImgStr);
            }
            //当第一列不为空且二列不为空时：
            else if (StringUtils.isNotBlank(getCell(row.getCell(1)))) {
                System.out.println(i+"行1列-："+getCell(row.getCell(0)));
                System.out.println(i+"行2列-："+getCell(row.getCell(1)));
                System.out.println(i+"行3列-："+getCell(row.getCell(2)));
                //1、获取一级菜单：标题
                String title = getCell(row.getCell(0));
                // The new curriculum id is assigned before the menu and image arrays are built, so
                // both carry this row's ids, and later continuation rows keep pointing at them
                // until the next titled row.
                curriculumId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String[] curriculumStr = new String[]{String.valueOf(curriculumId),title};
                curriculumList.add(curriculumStr);
                //2、获取二级菜单：标题
                String menuTitle = getCell(row.getCell(1));
                curriculumMenuId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String[] curriculumMenuStr = new String[]{String.valueOf(curriculumMenuId),String.valueOf(curriculumId),menuTitle};
                curriculumMenuList.add(curriculumMenuStr);
                //3、获取二级菜单文件图片
                String img = getCell(row.getCell(2));
                long curriculumImgId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String[] curriculumImgStr = new String[]{String.valueOf(curriculumImgId),String.valueOf(curriculumMenuId),img};
                curriculumImgList.add(curriculumImgStr);
            }

        }
        // The three lists are printed as nested JSON arrays before anything is written.
        System.out.println(JSON.toJSONString(curriculumList));
        System.out.println(JSON.toJSONString(curriculumMenuList));
        System.out.println(JSON.toJSONString(curriculumImgList));

        //调用数据库，进行连接数据库
        DBhepler db = new DBhepler();

        //保存新课标数据
        String curriculumSql = "INSERT INTO `efunbox_school`.`new_curriculum`(`id`, `title`) VALUES (?, ?);";
        // The three AddP calls follow the chain of ids: menu rows carry curriculum ids and image
        // rows carry menu ids.
        db.AddP(curriculumSql, curriculumList);
        //保存新课标二级菜单
        String curriculumMenuSql = "INSERT INTO `efunbox_school`.`new_curriculum_menu`(`id`, `curriculum_id`, `title`) VALUES (?, ?, ?);";
        db.AddP(curriculumMenuSql, curriculumMenuList);
        //保存新课标二级菜单-图片/文件
        String curriculumImgSql = "INSERT INTO `efunbox_school`.`new_curriculum_img`(`id`, `curriculum_menu_id`, `url`) VALUES (?, ?, ?);";
        db.AddP(curriculumImgSql, curriculumImgList);
    }

    //专题
    public static void ToTopicDB(String file) {
        // Data starts at index 2, so two header rows are skipped. Column 0 holds a code, 1 the
        // title and 2 a background image. Columns 3 to 6 hold the relation's title, ware id, free
        // flag and sort. A titled row needs a non-blank column 3 and writes both a topic and its
        // first relation, while a row with a blank column 0 adds only a relation to the latest
        // topic.
        Sheet sheet = getSheet(file, "专题");
        int rows = sheet.getLastRowNum() + 1;
        long topicId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
        List<String[]> topicList = new ArrayList<>();
        List<String[]> topicRelationList = new ArrayList<>();

        for (int i = 2; i < rows; ++i) {
            Row row = sheet.getRow(i);
            if (row == null) {
                continue;
            }
            //判断第一列是否为空
            //当第一列为空时：
            if (StringUtils.isBlank(getCell(row.getCell(0)))) {

                //1获取二级菜单：标题
                String topicRelationTitle = getCell(row.getCell(3));

                // free and sort stay text; getCell renders a numeric 1.0 as 1, so numeric cells
                // reach the insert without a trailing .0.
                String wareId = getCell(row.getCell(4));
                String free = getCell(row.getCell(5));
                String sort = getCell(row.getCell(6));

                // No null check guards the title here, so every blank-first-column row yields a
                // relation, even one whose cells are all missing, with null fields.
                long topicRelationId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String[] twoStr = new String[]{String.valueOf(topicRelationId),String.valueOf(topicId),topicRelationTitle,wareId,free,sort};
                topicRelationList.add(twoStr);

            }
            //当第一列不为空且四列不为空时：
            else if (StringUtils.isNotBlank(getCell(row.getCell(3)))) {

                //1、获取 编码
                topicId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String code = getCell(row.getCell(0));
                //2、获取一级菜单：标题
                String topicTitle = getCell(row.getCell(1));
                //3、获取背景图片
                String bgImg = getCell(row.getCell(2));

                String topicRelationTitle = getCell(row.getCell(3));
                String wareId = getCell(row.getCell(4));
                String free = getCell(row.getCell(5));
                String sort = getCell(row.getCell(6));

                // The array order is id, code, title, background image, matching the four
                // placeholders of topicSql.
                String[] topicStr = new String[]{String.valueOf(topicId),code,topicTitle,bgImg};
                topicList.add(topicStr);

                long topicRelationId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String[] topicRelationStr = new String[]{String.valueOf(topicRelationId),String.valueOf(topicId),topicRelationTitle,wareId,free,sort};
                topicRelationList.add(topicRelationStr);
            }

        }
        System.out.println(JSON.toJSONString(topicList));
        System.out.println(JSON.toJSONString(topicRelationList));


        //调用数据库，进行连接数据库
        DBhepler db = new DBhepler();

        //保存专题数据
        String topicSql = "INSERT INTO `efunbox_school`.`topic`(`id`, `code`, `title`, `bg_img`) VALUES (?, ?, ?, ?);";
        // Topics are written before relations, whose second value is the topic id.
        db.AddP(topicSql, topicList);
        //保存专题关联数据
        String topicRelationSql = "INSERT INTO `efunbox_school`.`topic_relation`(`id`, `topic_id`, `title`, `ware_id`, `free`, `sort`) VALUES (?, ?, ?, ?, ?, ?);";
        db.AddP(topicRelationSql, topicRelationList);


    }


    //新课标体验课
    public static void ToClassDB(String file) {
        // Two header rows are skipped. Columns 0 to 3 describe the class (grade, title, icon,
        // sort). Columns 4 to 6 describe a group (level name, grade text, sort), and columns 7 to
        // 10 a topic link (topic id, start, end, sort). Together they form the three-level chain
        // of class, group and group topic.
        Sheet sheet = getSheet(file, "新课标体验课");
        int rows = sheet.getLastRowNum() + 1;
        long classId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
        long classGroupId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
        List<String[]> classList = new ArrayList<>();
        List<String[]> classGroupList = new ArrayList<>();
        List<String[]> classGroupTopicList = new ArrayList<>();


        for (int i = 2; i < rows; ++i) {
            Row row = sheet.getRow(i);
            if (row == null) {
                continue;
            }
            //判断第一列是否为空
            //当第一列为空时：
            if (StringUtils.isBlank(getCell(row.getCell(0)))) {
                String levelName = getCell(row.getCell(4));

                // A level name in column 4 opens a new group under the current class; otherwise
                // the topic link joins the current group. Take three rows: A (class, group G1,
                // topic T1), then a blank-first-column row with a level (group G2, topic T2), then
                // one without a level (topic T3). They give G1 and G2 under A, with T1 under G1
                // and both T2 and T3 under G2.
                if(levelName!=null){
                    //1获取新课标体验课二级菜单：标题
                    classGroupId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                    String levelGradeStr = getCell(row.getCell(5));
                    String levelSort = getCell(row.getCell(6));
                    String[] classGroupStr = new String[]{String.valueOf(classGroupId), String.valueOf(classId),levelName,levelGradeStr, levelSort};
                    classGroupList.add(classGroupStr);
                }

                long classGroupTopicId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String topicId = getCell(row.getCell(7));
                // Date-formatted start and end cells arrive as yyyy-MM-dd HH:mm:ss text from
                // getCell; plain numbers arrive as their digits.
                String startTime = getCell(row.getCell(8));
                String endTime = getCell(row.getCell(9));
                String sort = getCell(row.getCell(10));

                String[] classGroupTopicStr = new String[]{String.valueOf(classGroupTopicId),String.valueOf(classGroupId),topicId,startTime,endTime,sort};
                classGroupTopicList.add(classGroupTopicStr);


            }
            //当第一列不为空且五列不为空时：
            else if (StringUtils.isNotBlank(getCell(row.getCell(4)))) {

                //1、获取大年级
                classId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String classBigGrade = getCell(row.getCell(0));
                //2、获取标题
                String classTitle = getCell(row.getCell(1));
                //3、获取图标或图片
                String classIcon = getCell(row.getCell(2));
                //4、获取序号
                String classSort = getCell(row.getCell(3));

                String[] classStr = new String[]{String.valueOf(classId), classBigGrade, classTitle, classIcon, classSort};
                classList.add(classStr);

                //新课标体验课下二级菜单组表单
                classGroupId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String levelName = getCell(row.getCell(4));
                String levelGradeStr = getCell(row.getCell(5));
                String levelSort = getCell(row.getCell(6));
                String[] classGroupStr = new String[]{String.valueOf(classGroupId), String.valueOf(classId),levelName,levelGradeStr, levelSort};
                classGroupList.add(classGroupStr);

                long classGroupTopicId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String topicId = getCell(row.getCell(7));
                String startTime = getCell(row.getCell(8));
                String endTime = getCell(row.getCell(9));
                String sort = getCell(row.getCell(10));

                String[] classGroupTopicStr = new String[]{String.valueOf(classGroupTopicId),String.valueOf(classGroupId),topicId,startTime,endTime,sort};
                classGroupTopicList.add(classGroupTopicStr);

            }

        }
        System.out.println(JSON.toJSONString(classList));
        System.out.println(JSON.toJSONString(classGroupList));
        System.out.println(JSON.toJSONString(classGroupTopicList));


        //调用数据库，进行连接数据库
        DBhepler db = new DBhepler();


        //保存新课标体验课数据
        String curriculumSql = "INSERT INTO `efunbox_school`.`new_experimental_class`(`id`, `big_grade`, `title`, `icon`, `sort`) VALUES (?, ?, ?, ?, ?);";
        // Classes, then groups, then group topics are written, following the order in which each
        // level's rows refer to the level above.
        db.AddP(curriculumSql, classList);
        //保存新课标体验课，二级菜单组表单
        String curriculumMenuSql = "INSERT INTO `efunbox_school`.`new_experimental_class_group`(`id`, `experimental_class_id`, `level_name`, `level_grade_str`, `sort`) VALUES (?, ?, ?, ?, ?);";
        db.AddP(curriculumMenuSql, classGroupList);
        //保存体验课下，专题排序数据
        String curriculumImgSql = "INSERT INTO `efunbox_school`.`new_experimental_class_group_topic`(`id`, `experimental_class_group_id`, `experimental_class_topic_id`, `start_time`, `end_time`, `sort`) VALUES (?, ?, ?, ?, ?, ?);";
        db.AddP(curriculumImgSql, classGroupTopicList);
    }

    //新课标体验课-专题
    public static void ToClassTopicDB(String file) {
        // Two header rows are skipped. Column 1 is the topic title and column 2 a template id;
        // columns 3 to 7 hold one content item's text, image, free flag, sort and ware id. A row
        // with a blank column 0 adds only a content item under the latest topic, while one with
        // columns 0 and 1 filled starts a new topic and adds its first item. Column 0's value
        // itself is only printed.
        Sheet sheet = getSheet(file, "新课标体验课-专题");
        int rows = sheet.getLastRowNum() + 1;
        long topicId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
        List<String[]> topicList = new ArrayList<>();
        List<String[]> topicContentList = new ArrayList<>();

        for (int i = 2; i < rows; ++i) {
            Row row = sheet.getRow(i);
            if (row == null) {
                continue;
            }

            //判断第一列是否为空
            //当第一列为空时：
            if (StringUtils.isBlank(getCell(row.getCell(0)))) {

                //1、获取文字
                String topicContentText = getCell(row.getCell(3));
                //2、获取背景图标
                String topicContentImg = getCell(row.getCell(4));

                String free = getCell(row.getCell(5));
                String sort = getCell(row.getCell(6));
                String wareId = getCell(row.getCell(7));


                // These console lines show all eight cells with the row index; the double dash
                // marks continuation rows, unlike the titled-row output below.
                System.out.println(i + "行1列--：" + getCell(row.getCell(0)));
                System.out.println(i + "行2列--：" + getCell(row.getCell(1)));
                System.out.println(i + "行3列--：" + getCell(row.getCell(2)));
                System.out.println(i + "行4列--：" + getCell(row.getCell(3)));
                System.out.println(i + "行5列--：" + getCell(row.getCell(4)));
                System.out.println(i + "行6列--：" + getCell(row.getCell(5)));
                System.out.println(i + "行7列--：" + getCell(row.getCell(6)));
                System.out.println(i + "行8列--：" + getCell(row.getCell(7)));

                long topicContentId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String[] topicContentStr = new String[]{String.valueOf(topicContentId), String.valueOf(topicId), topicContentText, topicContentImg, free, sort, wareId};
                topicContentList.add(topicContentStr);
            }
            //当第一列不为空且二列不为空时：
            else if (StringUtils.isNotBlank(getCell(row.getCell(1)))) {

                //1、生成专题id
                topicId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                //2、获取一级菜单：标题
                String topicTitle = getCell(row.getCell(1));

                //3、获取blockTopicTemplateId
                String blockTopicTemplateId = getCell(row.getCell(2));

                String topicContentText = getCell(row.getCell(3));
                String topicContentImg = getCell(row.getCell(4));
                String free = getCell(row.getCell(5));
                String sort = getCell(row.getCell(6));
                String wareId = getCell(row.getCell(7));


                System.out.println(i + "行1列：" + getCell(row.getCell(0)));
                System.out.println(i + "行2列：" + getCell(row.getCell(1)));
                System.out.println(i + "行3列：" + getCell(row.getCell(2)));
                System.out.println(i + "行4列：" + getCell(row.getCell(3)));
                System.out.println(i + "行5列：" + getCell(row.getCell(4)));
                System.out.println(i + "行6列：" + getCell(row.getCell(5)));
                System.out.println(i + "行7列：" + getCell(row.getCell(6)));
                System.out.println(i + "行8列：" + getCell(row.getCell(7)));


                // The topic array has three values to match topicSql; the content array keeps the
                // order id, topic id, text, icon, free, sort, ware id used by topicRelationSql.
                String[] topicStr = new String[]{String.valueOf(topicId), topicTitle, blockTopicTemplateId};
                topicList.add(topicStr);

                long topicContentId = SnowflakeIdUtil.getSnowflakeIdUtil().nextId();
                String[] topicContentStr = new String[]{String.valueOf(topicContentId), String.valueOf(topicId), topicContentText, topicContentImg, free, sort, wareId};
                topicContentList.add(topicContentStr);


            }

        }
        System.out.println(JSON.toJSONString(topicList));
        System.out.println(JSON.toJSONString(topicContentList));


        //调用数据库，进行连接数据库
        DBhepler db = new DBhepler();

        //保存体验课专题
        String topicSql = "INSERT INTO `efunbox_school`.`new_experimental_class_topic`(`id`, `title`, `block_topic_template_id`) VALUES (?, ?, ?);";
        db.AddP(topicSql, topicList);
        //保存体验课专题-模块-内容数据
        String topicRelationSql = "INSERT INTO `efunbox_school`.`new_experimental_class_topic_content`(`id`, `ecperimental_class_topic_id`, `text`, `icon`, `free`, `sort`, `ware_id`) VALUES (?, ?, ?, ?, ?, ?, ?);";
        db.AddP(topicRelationSql, topicContentList);


    }


    /**
     * Converts a cell to text, or null for a missing cell and for any other type, such as blank,
     * boolean or formula. Text is trimmed, so a cell of spaces gives an empty string rather than
     * null, which is why callers test with isBlank.
     */
    private static String getCell(Cell cell) {
        if (Objects.nonNull(cell)) {
            CellType cellType = cell.getCellTypeEnum();
            if (cellType == CellType.STRING) {
                return cell.getStringCellValue().trim();
            }
            if (cellType == CellType.NUMERIC) {
                // A date-formatted cell gives its date and time; any other number its plain value,
                // so 12.7 stays "12.7", 12.0 is "12" and a long id keeps every digit.
                if (DateUtil.isCellDateFormatted(cell)) {
                    // A new formatter is built on each call, and it uses the JVM's default time
                    // zone.
                    return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(cell.getDateCellValue());
                }
                return BigDecimal.valueOf(cell.getNumericCellValue()).stripTrailingZeros().toPlainString();
            }
        }
        return null;
    }

    /**
     * Opens the workbook from the path on every call, so each import method rereads the whole
     * file.
     */
    private static Sheet getSheet(String file, String sheetName) {
        // The workbook reads the whole file when it is built, so the stream is closed right after.
        try (FileInputStream in = new FileInputStream(file)) {
            Workbook workbook =  new HSSFWorkbook(in);
            // Returns null when the workbook has no sheet with this name, and every caller then
            // fails on getLastRowNum. Only the legacy .xls format is read, because the workbook is
            // an HSSFWorkbook.
            return workbook.getSheet(sheetName);
        } catch (Exception e) {
            // A file that is missing, unreadable or not .xls stops the import with its cause.
            throw new RuntimeException(e);
        }
    }
    /**
     * Turns a colon-separated time into seconds from its second and third fields, ignoring the
     * first. For 00:08:30 the split gives 00, 08 and 30, so the result is 8*60+30 = 510.
     */
    private static String countPlaySecond(String time){
        System.out.println(time);
        // Blank input gives 480, eight minutes in seconds, which matches countPlayTime's 08:00
        // default.
        if (StringUtils.isBlank(time)){
            return "480";
        }
        // Fewer than three parts makes times[2] throw ArrayIndexOutOfBoundsException, and a
        // non-numeric part throws NumberFormatException.
        String[] times = time.split(":");
        Long seconds = 0L;
        seconds += Long.parseLong(times[1]) * 60 + Long.parseLong(times[2]);
        return seconds + "";
    }
    /**
     * Returns the second and third colon fields as minutes and seconds, so 00:08:30 gives 08:30.
     * Blank input gives 08:00, and fewer than three fields throws.
     */
    private static String countPlayTime(String time){
        if (StringUtils.isBlank(time)){
            return "08:00";
        }
        String[] times = time.split(":");
        return times[1] + ":" + times[2];
    }
}
