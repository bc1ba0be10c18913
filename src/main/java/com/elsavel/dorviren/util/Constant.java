/*
 * Holds fixed option tables for profile fields (age, gender, marriage, schooling, car, job,
 * height, salary, housing, hobby, character), each an ArrayList of DictParam built once during
 * static initialization through Kotlin's arrayListOf. Every entry passes an empty first argument,
 * a Chinese label second and a short code string third, and all lists except genderList open with
 * an entry whose three arguments are all empty. Codes repeat within a list, so a label leads to
 * one code but a code can lead back to several labels. The getters on INSTANCE return the shared
 * static lists themselves, so any change a caller makes to one is seen by every other reader.
 */
package com.elsavel.dorviren.util;

import com.elsavel.dorviren.model.bean.DictParam;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class Constant {

  /**
   * Receiver for the instance getters below; since the lists are static, any other Constant object
   * would read exactly the same lists.
   */
  public static final Constant INSTANCE = new Constant();

  /**
   * 年龄
   */
  public static final ArrayList<DictParam> ageList = CollectionsKt.arrayListOf(new DictParam[]{
      new DictParam("","",""),
      new DictParam("","18-24","1"),
      new DictParam("","25-30","2"),
      new DictParam("","31-35","3"),
      new DictParam("","36-40","4"),
      new DictParam("","41-50","5"),
      new DictParam("","51-60","6"),
      new DictParam("","60以上","7")
  });

  /**
   * 性别
   */
  public static final ArrayList<DictParam> genderList = CollectionsKt.arrayListOf(new DictParam[]{
    new DictParam("","男","Y"),
    new DictParam("","女","N")
      });

  /**
   * 婚姻状况
   */
  public static final ArrayList<DictParam> marriageList = CollectionsKt.arrayListOf(new DictParam[]{
      new DictParam("","",""),
      new DictParam("","未婚","1"),
      new DictParam("","已婚","2"),
      new DictParam("","离异有子女","2"),
      new DictParam("","丧偶","2"),
      new DictParam("","短婚未孕","2"),
      new DictParam("","离异有子女不在身边","3")
  });



  /**
   * 婚姻状况选择
   */
  public static final ArrayList<DictParam> marriageListxuanze = CollectionsKt.arrayListOf(new DictParam[]{
      new DictParam("","",""),
      new DictParam("","未婚","1"),
      new DictParam("","离异有子女","2"),
      new DictParam("","丧偶","2"),
      new DictParam("","短婚未孕","2"),
      new DictParam("","离异有子女不在身边","3")
  });

  /**
   * 学历
   */
  public static final ArrayList<DictParam> schoolingList = CollectionsKt.arrayListOf(new DictParam[]{
      new DictParam("","",""),
      new DictParam("","初中以下","5"),
      new DictParam("","初中","6"),
      new DictParam("","中专","8"),
      new DictParam("","高中","3"),
      new DictParam("","大专","2"),
      new DictParam("","本科","1"),
      new DictParam("","硕士","4"),
      new DictParam("","博士","9")
  });

  /**
   * 是/否
   */
  public static final ArrayList<DictParam> isList = CollectionsKt.arrayListOf(new DictParam[]{
    new DictParam("","",""),
    new DictParam("","是","Y"),
    new DictParam("","否","N")
      });

  /**
   * 车辆价值
   */
 public static final ArrayList<DictParam> carValueList = CollectionsKt.arrayListOf(new DictParam[]{
   new DictParam("","",""),
   new DictParam("","3万以下","1"),
   new DictParam("","3-5万","2"),
   new DictParam("","5-10万","3"),
   new DictParam("","10-20万","4"),
   new DictParam("","20万以上","5")
      });

  /**
   * 车辆
   */
  public static final ArrayList<DictParam> carList = CollectionsKt.arrayListOf(new DictParam[]{
    new DictParam("","",""),
    new DictParam("","轿车","Y"),
    new DictParam("","越野车","Y"),
    new DictParam("","商务车","Y"),
    new DictParam("","面包车","Y"),
    new DictParam("","摩托车","Y"),
    new DictParam("","无车","N")
      });

  /**
   * 职业
   */
  public static final ArrayList<DictParam> professionList = CollectionsKt.arrayListOf(new DictParam[]{
      new DictParam("","",""),
      new DictParam("","政府单位","1"),
      new DictParam("","事业单位","2"),
      new DictParam("","国企","2"),
      new DictParam("","外企","2"),
      new DictParam("","私企","2"),
      new DictParam("","自营公司","2"),
      new DictParam("","个体户","2"),
      new DictParam("","自由职业","2")
  });

  /**
   * 身高
   */
  public static final ArrayList<DictParam> heightList = CollectionsKt.arrayListOf(new DictParam[]{
      new DictParam("","",""),
      new DictParam("","150-160","1"),
      new DictParam("","160-170","2"),
      new DictParam("","170-180","3"),
      new DictParam("","180以上","4")
  });

  /**
   * 月薪
   */
  public static final ArrayList<DictParam> monthlySalaryList = CollectionsKt.arrayListOf(new DictParam[]{
      new DictParam("","",""),
      new DictParam("","3000以下","1"),
      new DictParam("","3000-5000","2"),
      new DictParam("","5000-10000","3"),
      new DictParam("","10000以上","4")
  });

  /**
   * 房产
   */
  public static final ArrayList<DictParam> realList = CollectionsKt.arrayListOf(new DictParam[]{
      new DictParam("","",""),
      new DictParam("","商住房","2"),
      new DictParam("","门面房","2"),
      new DictParam("","自建房","3"),
      new DictParam("","安置房","3"),
      new DictParam("","多套房","3"),
      new DictParam("","无房","1")
  });

  /**
   * 爱好
   */
 public static final ArrayList<DictParam> hobbyList = CollectionsKt.arrayListOf(new DictParam[]{
      new DictParam("","",""),
      new DictParam("","健身","1"),
      new DictParam("","看书","1"),
      new DictParam("","旅游","1"),
      new DictParam("","电影","1"),
      new DictParam("","游戏","1"),
      new DictParam("","美食","2"),
      new DictParam("","音乐","3"),
      new DictParam("","绿植","4")
  });

  /**
   * 性格特征
   */
  public static final ArrayList<DictParam> characterList = CollectionsKt.arrayListOf(new DictParam[]{
      new DictParam("","",""),
      new DictParam("","孝顺善良","1"),
      new DictParam("","成熟稳重","2"),
      new DictParam("","活泼开朗","2"),
      new DictParam("","风趣幽默","2"),
      new DictParam("","积极进取","2"),
      new DictParam("","温柔体贴","2"),
      new DictParam("","贤惠知书","2")
  });

  /**
   * Positions and codes line up here: after the empty entry at index 0, index 1 holds "18-24" with
   * code "1", up to index 7 holding "60以上" with code "7".
   */
  public final ArrayList<DictParam> getAgeList() {
    return ageList;
  }

  /**
   * Every vehicle type carries code "Y" and only 无车 carries "N", so the code records only whether
   * a car is owned, not which kind.
   */
  public final ArrayList<DictParam> getCarList() {
    return carList;
  }

  /**
   * Codes "1" to "5" rise with the value band, from under 30,000 to over 200,000.
   */
  public final ArrayList<DictParam> getCarValueList() {
    return carValueList;
  }

  /**
   * Only 孝顺善良 has code "1"; the other six traits all share "2".
   */
  public final ArrayList<DictParam> getCharacterList() {
    return characterList;
  }

  /**
   * The only list without a leading empty entry, so index 0 is 男 with "Y" and index 1 is 女 with
   * "N".
   */
  public final ArrayList<DictParam> getGenderList() {
    return genderList;
  }

  /**
   * Codes "1" to "4" follow the height bands in ascending order.
   */
  public final ArrayList<DictParam> getHeightList() {
    return heightList;
  }

  /**
   * Five hobbies share code "1", so looking up "1" cannot tell 健身 from 游戏.
   */
  public final ArrayList<DictParam> getHobbyList() {
    return hobbyList;
  }

  /**
   * 已婚, 离异有子女, 丧偶 and 短婚未孕 all map to "2"; only 未婚 is "1" and only 离异有子女不在身边 is "3".
   */
  public final ArrayList<DictParam> getMarriageList() {
    return marriageList;
  }

  /**
   * Same entries and codes as marriageList except that 已婚 is absent, so positions after index 1
   * are shifted by one between the two lists.
   */
  public final ArrayList<DictParam> getMarriageListxuanze() {
    return marriageListxuanze;
  }
  /**
   * Codes "1" to "4" rise with the salary band, from under 3000 to over 10000.
   */
  public final ArrayList<DictParam> getMonthlySalaryList() {
    return monthlySalaryList;
  }

  /**
   * Only 政府单位 is "1"; every other employer type shares "2".
   */
  public final ArrayList<DictParam> getProfessionList() {
    return professionList;
  }

  /**
   * Codes do not follow list order: 无房 is last yet has "1", while the two 房 types listed first
   * have "2" and the next three have "3".
   */
  public final ArrayList<DictParam> getRealList() {
    return realList;
  }

  /**
   * Codes are unrelated to list order or level: 本科 is "1", 大专 "2", 高中 "3", 硕士 "4", so sorting by
   * code does not sort by education level.
   */
  public final ArrayList<DictParam> getSchoolingList() {
    return schoolingList;
  }

  /**
   * Uses the same "Y" and "N" codes as genderList, so a code value alone does not show which list
   * it came from.
   */
  public final ArrayList<DictParam> isList() {
    return isList;
  }

}
