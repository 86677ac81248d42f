/*
 * Holds a fixed catalogue of article entries in memory and hands them out as lists of plain
 * records. Each record carries an image URL, a title, an optional summary, a display label and a
 * relative text-file path. These are set once through the constructor and then read directly
 * through public fields. The two static factory methods each build a fresh list on every call, so
 * they share no state and can be called in any order. A constant item type is exposed for code
 * that needs to classify entries.
 */
package com.meldazo.vuubhsif.fidwujht.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements Serializable so whole records can go through Java serialization; every field is a
 * String, which is itself serializable, so no extra handling is needed for the fields.
 */
public class ArticleModel implements Serializable {

    /**
     * Remote image address; the factories always supply a full URL, and some keep a query string
     * or fragment as part of the value.
     */
    public String img;
    public String title;
    /**
     * Summary text; entries without one get an empty string rather than null, so readers can test
     * isEmpty() without a null check.
     */
    public String des;
    /**
     * Despite its name this holds a ready-made display label: in getData it is a view-count
     * caption such as "阅览量: 2636", mixing plain numbers and abbreviated ones like "1.41万", so it
     * is text to show, not a value to parse or sort on. In getData2 it is always an empty string.
     */
    public String time;
    /**
     * Relative path of the article body; entries from getData use the a1 prefix and entries from
     * getData2 the b2 prefix, numbered from t1 upward with a .txt extension.
     */
    public String filePath;

    /**
     * Stores the five arguments exactly as given, with no validation or copying; a null argument
     * would be kept as null, though neither factory passes one.
     */
    public ArticleModel(String img, String title, String des, String time, String filePath) {
        this.img = img;
        this.title = title;
        this.des = des;
        this.time = time;
        this.filePath = filePath;
    }

    /**
     * Builds and returns a new mutable ArrayList of 30 entries in a fixed order, each with a title
     * and a view-count label and an empty summary. Because the list and its records are created on
     * every call, a caller that sorts, removes or edits items does not change what the next call
     * returns.
     */
    public static List<ArticleModel> getData() {
        List<ArticleModel> dataBeans = new ArrayList<>();
        // List position follows the file number: index 0 holds a1/t1.txt and index 29 holds
        // a1/t30.txt, so position i maps to a1/t(i+1).txt. Inserting an entry mid-list would break
        // that correspondence.
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240429/1714354527_378371.jpg", "锤哥《惊天营救3》电影正有序推进中", "", "阅览量: 2636", "a1/t1.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240429/1714353967_160894.jpg", "《刺猬索尼克》电影衍生剧集《纳克鲁斯》现已上线并推出实体版", "", "阅览量: 1.41万", "a1/t2.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240429/1714353100_857665.jpg", "传《JOJO的奇妙冒险：飙马野郎》即将迎来动画化", "", "阅览量: 3.92万", "a1/t3.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240428/b5eb4703-407a-46da-81ce-2bb587eb58d5.jpg", "《今夜，就算这份爱恋从世界上消失》定档5月18日", "", "阅览量: 9.48万", "a1/t4.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240428/1714271303_452610.jpg", "《猩球崛起4：新世界》新海报 人猿新冒险之旅", "", "阅览量: 2.23万", "a1/t5.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240428/e72cbc85-f874-4437-b95f-a17bf278bff2.jpg", "《眼泪女王》是14年前的剧本 网友：怪不得剧情又老又狗血", "", "阅览量: 9.98万", "a1/t6.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240427/1714195690_664183.jpg", "《辐射》电视剧连获佳绩 成为亚马逊平台开局最佳剧集", "", "阅览量: 4.61万", "a1/t7.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240427/1714188681_310475.jpg", "在观看《死侍与金刚狼》之前不需要复习任何电影", "", "阅览量: 2.93万", "a1/t8.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240426/948814f6-e954-4ed3-b36e-4fca5d3b7af7.jpg", "《没有一顿火锅解决不了的事》全国点映沸腾开场", "", "阅览量: 8.33万", "a1/t9.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240426/7af5c329-7584-4490-856b-2051d94aaacf.jpg", "《日光之城》最新预告 展现西藏青年们的寻梦之路", "", "阅览量: 5.99万", "a1/t10.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240426/2f43e625-1c25-48bc-9e27-5289500ba124.jpg", "电影《彷徨之刃》曝“追恶到底”海报", "", "阅览量: 4.03万", "a1/t11.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240426/69dd0653-b63d-4868-941e-c8f616b334a0.jpg", "电影《穿过月亮的旅行》发布终极预告海报", "", "阅览量: 1.01万", "a1/t12.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240426/5949559b-9111-43e6-adf6-06565eb002d0.jpg", "五一喜剧《末路狂花钱》新海报“见者发财”", "", "阅览量: 9.41万", "a1/t13.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240426/c88050ec-3b39-4f3e-bf12-46ca3ca37de0.jpg", "电影《维和防暴队》发布终极预告并开启路演", "", "阅览量: 5.64万", "a1/t14.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240426/6cdcb5b0-c718-4037-99a8-a67e02003a44.jpg", "《偷得将军半日闲》：替嫁冥婚嫁对郎，高冷战神独宠小娇娘", "", "阅览量: 3.4万", "a1/t15.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240426/515b1281-32eb-4ca0-92f3-19383fe1ffaa.jpg", "电影《八十九分之一的凶手》上线 双生花情杀烧脑", "", "阅览量: 1.03万", "a1/t16.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240425/1714014994_540047.jpg", "《海贼王》真人版第二季2025年播出 今年6月正式开拍", "", "阅览量: 8.25万", "a1/t17.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240425/88c38638-a548-488f-8e25-cb313877b6f8.jpg", "黄志忠姜武郭涛新片《三叉戟》5月24日尺度大开", "", "阅览量: 6.92万", "a1/t18.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240425/0011eb4d-abf2-4c88-bf78-035e9116fa7d.jpg", "《白蛇：浮生》曝预告 小白许仙欢喜重逢续前缘", "", "阅览量: 8.98万", "a1/t19.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240424/340041ab-d4db-4ec3-8741-9cb405947cee.jpg", "电影《童话·世界》观照现实口碑获赞", "", "阅览量: 1.55万", "a1/t20.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240424/1713928719_831081.jpg", "今夕是何年？《蜘蛛侠2》重映首日北美票房排名第二", "", "阅览量: 5.54万", "a1/t21.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240424/82c649df-194f-4ab1-8d5c-c5800e84ab06.jpg", "《母亲的直觉》定档 安妮海瑟薇杰西卡查斯坦飙戏", "", "阅览量: 6.7万", "a1/t22.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240424/82dd3c30-4444-4568-b949-6cd9d5997e64.jpg", "《沙漏》定档 邱天包上恩黄明昊双向救赎的友谊", "", "阅览量: 6.44万", "a1/t23.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240424/f4116081-9845-41fb-b27d-98f61c925b01.jpg", "《少年巴比伦》定档 杨采钰、侯明昊重回90年代", "", "阅览量: 1.36万", "a1/t24.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240423/1713856069_747543.jpg", "《英雄联盟：双城之战》第二季新海报 将参加6月安纳西动画电影节", "", "阅览量: 4.8万", "a1/t25.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240423/cb9648a2-864c-4c53-bb32-b1887c756e89.jpg", "《借命而生》首曝海报 陆川秦昊合作引期待", "", "阅览量: 9.02万", "a1/t26.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240423/81b1a3aa-26f9-4f33-81ee-26a9add31af3.png", "《妈妈和七天的时间》定档5月8日 母亲节档献映", "", "阅览量: 3.78万", "a1/t27.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240423/54a8f784-fa47-4c95-afc7-aca6a5165c1e.jpg", "《哈尔的移动城堡》五一上映 顶配阵容只为宫崎骏", "", "阅览量: 3.49万", "a1/t28.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240423/f086b0a5-7cc1-497b-9d92-6a71a53132b3.jpg", "《数码宝贝02：最初的召唤》曝“冒险启程”片段 全新冒险全员集合", "", "阅览量: 9.38万", "a1/t29.txt"));
        dataBeans.add(new ArticleModel("https://ss2.8ximg.com/img/20240423/146fa5b2-9b69-4ebb-bb7f-2f082b676a19.jpg", "宫崎骏新作《你想活出怎样的人生》票房破7.4亿！", "", "阅览量: 9.39万", "a1/t30.txt"));
        return dataBeans;
    }

    /**
     * Returns a separate new list of 9 entries, this time with summaries in des and an empty time
     * label. Paths run from b2/t1.txt to b2/t9.txt in the same index-plus-one pattern, so index 8
     * maps to b2/t9.txt.
     */
    public static List<ArticleModel> getData2() {
        List<ArticleModel> dataBeans = new ArrayList<>();
        dataBeans.add(new ArticleModel("https://pics7.baidu.com/feed/29381f30e924b899177276b12aa3fd840b7bf620.jpeg@f_auto?token=7b274ac79416997d4af210203fa147ff", "如何学好剪辑视频？7招适合新手快速剪辑技巧", "对于毫无基础的新手而言，影忆是开启剪辑之旅的绝佳选择。它以简洁直观的操作界面著称，各种功能按钮布局合理，一目了然，让你无需复杂摸索就能迅速找到所需。即使你是第一次接触剪辑，也能在短时间内熟悉软件基本操作，轻松迈出第一步。", "", "b2/t1.txt"));
        dataBeans.add(new ArticleModel("https://pics7.baidu.com/feed/622762d0f703918f2376e22b128c58865beec4eb.jpeg@f_auto?token=4e8b8416be07e40bab9c810dbbc88ebb", "这5个剪辑技巧，让你的视频质感翻倍！新手也能轻松掌握", "“5个核心剪辑技巧+影忆软件助力，从内容打磨到电影级包装，新手也能快速提升视频质感！精选高光场景、精准剪辑废片、降噪配音、AI调色字幕、创意片头片尾，让作品告别粗糙，轻松吸引观众眼球。”", "", "b2/t2.txt"));
        // The one entry in getData2 whose summary is empty, so any code that displays des for this
        // list must handle an empty string here too.
        dataBeans.add(new ArticleModel("https://mmbiz.qpic.cn/sz_mmbiz_png/W0RdHdtI1FWnC47odCicQmxJW6sESnALNMd6naZtzVI849rCKjAjYAfe4zFurGYDPbEKTc7RHvk7odYQ2MbrP4A/640?wx_fmt=other&wxfrom=5&wx_lazy=1&wx_co=1&tp=webp#imgIndex=1", "短视频剪辑不难啊！这18个剪辑技巧，新手看了就会！", "", "", "b2/t3.txt"));
        dataBeans.add(new ArticleModel("https://pics3.baidu.com/feed/267f9e2f07082838429344d040a6be134d08f12e.jpeg@f_auto?token=ae2c05ffc02e6d91c548b1c88882abc2", "零基础做短视频剪辑，先学这5个基础技巧", "很多人一打开剪辑软件就发懵：素材一堆、按钮一堆，想做出一个完整视频却总卡在第一步。其实，零基础学剪辑并不难，先抓住几个最基础、最实用的技巧，就能从“不会剪”快速走到“能做片”。", "", "b2/t4.txt"));
        dataBeans.add(new ArticleModel("https://pics1.baidu.com/feed/4610b912c8fcc3ceab9fe76ab6b9f59ad53f201d.jpeg@f_auto?token=2f824ebc4b5b32fb14352815e7e3f9b6", "短视频剪辑入门清单：学会这6个技巧", "动手前，先想清楚这条视频要解决什么问题：是讲知识、展示过程，还是引导关注？剪辑不是“把素材拼起来”，而是“让信息更容易被看懂”。如果目标不清，后面很容易越剪越乱。", "", "b2/t5.txt"));
        dataBeans.add(new ArticleModel("https://pics5.baidu.com/feed/3812b31bb051f8196b867032367aa6fc2f73e70c.jpeg@f_auto?token=6a372780a8fc1e69744a05120a1af39a", "剪辑入门必看：让视频更好看的6个方法", "剪辑入门的关键在于方法而非设备：先明确视频主题，学会大胆删减冗余镜头，灵活把控节奏快慢，克制使用转场特效，精准搭配配乐情绪，并保持整体风格统一。记住，好视频是\"减\"出来的——去掉无效内容，留下最有价值的瞬间。", "", "b2/t6.txt"));
        dataBeans.add(new ArticleModel("https://pics4.baidu.com/feed/8cb1cb13495409236310e0f5122d7c06b2de4941.jpeg@f_auto?token=692e7a9d1d0e0d60ccd737dbb8d3f8a0", "短视频剪辑常用的18个技巧（新手必看版", "开篇用煎牛排的滋滋油花抓住观众，0.5秒划走定律逼你掌握黄金3秒法则。拍摄时标记“神仙镜头”时间点，剪辑省80%时间；每段镜头别超过3秒，跟着音乐鼓点切画面，平淡片段加速1.5倍制造心跳变速。记住：草莓调色要红得滴血，故障特效别超3秒，所有技巧堆砌只会熬成调料汤——剪辑是佐料，内容才是主菜。", "", "b2/t7.txt"));
        dataBeans.add(new ArticleModel("https://pics3.baidu.com/feed/e7cd7b899e510fb3037372425ac1ef87d3430c84.jpeg@f_auto?token=6867053c437663d2e52f996f8f0ed714", "短视频剪辑怎么学？这5招很实用", "短视频剪辑不是天赋型技能，而是可以通过拆解和练习掌握的能力。从选软件、拆爆款、练节奏到字幕配音和复盘，关键是先掌握核心操作，逐步建立剪辑思维。今天就开始动手拆解一条视频，别让学习停留在收藏夹。", "", "b2/t8.txt"));
        dataBeans.add(new ArticleModel("https://pics4.baidu.com/feed/d8f9d72a6059252df56b3afcc67f2f2959b5b9c4.jpeg@f_auto?token=18898db90d00b37c283603463cfa1bc4", "短视频变好看：新手必须掌握的5个剪辑技巧", "短视频不好看？新手别只会拍不会剪！删冗余、抓重点、统一风格，5步让剪辑质感飙升——节奏快3秒留人，字幕强化记忆点，音乐烘托氛围，结尾钩住互动。最核心的剪辑心法就一句：每一秒都要有内容。", "", "b2/t9.txt"));
        return dataBeans;
    }

    /**
     * Returns 0 for every instance, whatever its fields hold, so records from both factories
     * report the same type and cannot be told apart by this method.
     */
    public int getItemType() {
        return 0;
    }

}
