/*
 * Builds fixed, hard-coded lists of video entries, each pairing a thumbnail image address, a
 * title, two further text fields and a playable video address. The two static factory methods each
 * build a fresh ArrayList, fill it with new VideoModel objects in a set order and return it.
 * Nothing is read from a network, file or database here, so the contents change only when the
 * literals are edited. The entries hold no state beyond their five public strings, and the lists
 * share nothing between calls.
 */
package com.meldazo.vuubhsif.fidwujht.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * Plain data holder with public mutable fields and no getters, setters, equals or hashCode, so two
 * entries with the same strings are still distinct objects and compare unequal by identity.
 */
public class VideoModel {
    /**
     * Address of the thumbnail image for the entry; every entry built here sets it to a full https
     * address, but the constructor accepts any string, including null.
     */
    public String img;
    /**
     * Main display text of the entry; in both lists it is the only text field that carries
     * content.
     */
    public String title;

    /**
     * Secondary text field; every entry in both lists passes an empty string here, so code that
     * reads it gets "" rather than null for these entries.
     */
    public String title2;
    /**
     * Text field that every entry in both lists sets to an empty string; nothing here parses or
     * formats it, so it holds whatever the caller passes.
     */
    public String time;
    /**
     * Address of the video itself, a full https link ending in .mp4 followed by query parameters
     * in every entry here; the class keeps the whole string as given and never splits or checks
     * it.
     */
    public String url;

    /**
     * Stores the five arguments as given, in the order img, title, title2, time, url; there is no
     * null or format check, so a swapped argument silently lands in the wrong field.
     */
    public VideoModel(String img, String title,String title2,String time,  String url) {
        this.img = img;
        this.title = title;
        this.title2 = title2;
        this.time = time;
        this.url = url;
    }

    /**
     * Returns a new list of ten entries on every call, so a caller may add, remove or edit entries
     * without changing what later calls return.
     */
    public static List<VideoModel> getVideos(){
        // A fresh ArrayList per call keeps callers from sharing one list; its capacity grows as
        // the ten adds run.
        List<VideoModel> list = new ArrayList<>();
        // Entries are added in display order, so list index 0 is this entry, and any
        // position-based lookup by a caller depends on the order of these adds.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D297587561%2C2863247636%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a670bfdce97aa16377f31372e58f3b1c","怎么在手机上视频剪辑","","", "https://vd3.bdstatic.com/mda-qaw63kn5d9pjidjr/cae_h264/1706758593824585391/mda-qaw63kn5d9pjidjr.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733915840-0-0-2c550fcfa4694d98070112d5a307a948&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1040848701&vid=3447654543111975620&klogid=1040848701&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D926226526%2C3536975824%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=854a8c738aeaca5ed318d775d12d6e53","视频剪辑教程自学","","","https://vd3.bdstatic.com/mda-na3mdqgmk61h4njm/cae_h264_nowatermark/1641341738925484972/mda-na3mdqgmk61h4njm.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733915867-0-0-78679f837cec61aeb0de9a732a371195&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1067001417&vid=8445395011031681853&klogid=1067001417&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1660873665%2C2448284094%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=52c46c6a8aae535d884fa69df6145129","怎样剪辑手机里面的视频，一学就会","","", "https://vd3.bdstatic.com/mda-qg74gqebma0vg9x6/cae_h264/1720408324675426839/mda-qg74gqebma0vg9x6.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733915904-0-0-fb66cabf5be79d0a5881636ea6c84b60&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1104015366&vid=7182614092058129863&klogid=1104015366&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2579603399%2C3782558255%26fm%3D222%26app%3D108%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=4f88ef6d6adaa6b0b1e8df2de403663f","新手剪辑视频，拿捏好这两个细节，影片感觉瞬间提升","","","https://vd3.bdstatic.com/mda-njcb7thq48d873z6/cae_h264/1665649068803286682/mda-njcb7thq48d873z6.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733915939-0-0-d3a033c87d85a0728b0ed90a77c515d9&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1139164517&vid=2732938036049873633&klogid=1139164517&abtest=122021_2"));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1743979968%2C2157153164%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=c93881ea099387018e95439e66c95a93","如何将多个视频剪辑到一起？","","","https://vd3.bdstatic.com/mda-pbd12khc9ti29pv2/cae_h264/1676336359991587041/mda-pbd12khc9ti29pv2.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733915981-0-0-90045197e27fd955aa179267bd2606d9&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1181350245&vid=5951503167992349049&klogid=1181350245&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3925066463%2C1553068262%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=430c720f97478e66c2d423cb1538e6ae","新手剪辑必备","","","https://vd3.bdstatic.com/mda-qgian05zwaf47ca8/cae_h264/1721374805813106258/mda-qgian05zwaf47ca8.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916026-0-0-fa9a810efe17bb9d6bea61abf9c71da3&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1226115374&vid=13659566476443878863&klogid=1226115374&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D4109627415%2C4152536178%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=865f5d6dfff2bd1437d02e5e58990d98","月亮穿梭建筑视频剪辑教程","","","https://vd3.bdstatic.com/mda-qe9hac5t0d1nzdfp/cae_h264/1715355978684620694/mda-qe9hac5t0d1nzdfp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916055-0-0-a6923e7c55b92d98aabd175ea6f5de48&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1255569334&vid=13730536334451215222&klogid=1255569334&abtest=122021_2"));
        // This entry repeats the image address, title and video path of the first entry, differing
        // only in the video query string, so the list can hold near-duplicate entries and callers
        // should not assume titles or video paths are unique.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D297587561%2C2863247636%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a670bfdce97aa16377f31372e58f3b1c","怎么在手机上视频剪辑","","", "https://vd3.bdstatic.com/mda-qaw63kn5d9pjidjr/cae_h264/1706758593824585391/mda-qaw63kn5d9pjidjr.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916123-0-0-8d0b322a1dffaff03ac7883ca3554e81&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1323105657&vid=3447654543111975620&klogid=1323105657&abtest=122021_2"));

        // The last two entries sit at indexes 8 and 9, giving a list size of 10 for this method.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D246187070%2C2534868638%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=a0c1d118ef3ebadb0761e7c5322974f4","手机怎么剪辑视频","","","https://vd3.bdstatic.com/mda-pkajymy3dnuxph04/cae_h264/1701062097279971073/mda-pkajymy3dnuxph04.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916163-0-0-0811cd215cf8386bdeb9a78010f926d5&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1363380554&vid=1585285137072176492&klogid=1363380554&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1786691867%2C4218521616%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=297f11a6804da1a0aa60b5991d2772e2","不用剪辑软件，怎么在手机上进行视频剪辑？","","", "https://vd3.bdstatic.com/mda-qb0jemq2p4r0szwp/cae_h264/1706796170865435383/mda-qb0jemq2p4r0szwp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916191-0-0-18d2784d4fdc457276b68c40a939286a&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1391411813&vid=9151328100124842381&klogid=1391411813&abtest=122021_2"));

        // The returned list is the mutable ArrayList built above, not a read-only view.
        return list;
    }
    /**
     * Works like getVideos but returns a second, separate set of fourteen entries, again as a new
     * list with new objects on each call, so the two methods' results never share instances.
     */
    public static List<VideoModel> getVideos2(){
        // As in getVideos, the list is built fresh per call and filled in display order, so index
        // positions follow the order of the adds below.
        List<VideoModel> list = new ArrayList<>();
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D413936937%2C1769717494%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=daae6741ec4a18ffacf5f6116dd75d0f","自学手机剪辑教程视频","","", "https://vd3.bdstatic.com/mda-qk891re51atbesyf/cae_h264/1731133966654950199/mda-qk891re51atbesyf.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916250-0-0-a5da2959388c496ab8876bb5d1d97ea1&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1450451203&vid=1233943062504192759&klogid=1450451203&abtest=122021_2"));
        // The video address here uses a different host and path layout from most entries; since
        // url is kept as an opaque string, code that plays it must accept any well-formed address
        // rather than rely on one path pattern.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3682874116%2C1733975503%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=bd4b079171d2360d30b5594b233a553c","手机剪辑视频的方法和步骤","","", "https://vdept3.bdstatic.com/mda-qeeabpudzm8f9emt/360p/h264/1715757495723474339/mda-qeeabpudzm8f9emt.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916279-0-0-f8924eacc601ff3629fdbf5eeed5f6c4&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1479432964&vid=11386134581915061719&klogid=1479432964&abtest=122021_2"));

        // The thumbnail address here has a different size parameter and image source from most
        // entries; the class stores it without change, so any image loader sees each address
        // exactly as written.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2Fvideo%2F1685dcdc2120151c3ac252e957294b4c.jpeg%3Ffor%3Dbg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672&n=0&g=0n&q=80?sec=0&t=e3dfac139305e1a2970f7e23cd5d0028","剪辑基础篇之关键帧用法详解。手机剪辑教学","","", "https://vd3.bdstatic.com/mda-qia4adu780gmddr2/540p/h264_cae/1726023746126768816/mda-qia4adu780gmddr2.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916316-0-0-503e649fd6f4ae2cbb0c7220ee3d5e43&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1516122043&vid=4147469718944827958&klogid=1516122043&abtest=122021_2"));
        // This entry's image address, title and video path are repeated by the entry added later
        // at index 8, with only the video query string differing.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1908822264%2C2354471060%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=484cfdabfc4589fb292b50660626368b","安卓手机怎么剪辑相册里视频","","", "https://vd3.bdstatic.com/mda-qgriidpj5rj9dd48/cae_h264/1721999417115975927/mda-qgriidpj5rj9dd48.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916356-0-0-a788ca2c5455dc1f19665eefd66fa3c3&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1556370292&vid=13446594726611257933&klogid=1556370292&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2370720950%2C4140621943%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=d812ab580794d286b7e72964b539dd02","华为手机的相册，原来隐藏3个剪辑技巧","","", "https://vd3.bdstatic.com/mda-qfpgmih92v0j8sk5/cae_h264/1719284456498185754/mda-qfpgmih92v0j8sk5.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916386-0-0-37bf45002b0cea105fb023ff4aed64b7&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1586298744&vid=16779466945059139007&klogid=1586298744&abtest=122021_2"));

        // Entries at indexes 5 and 6 follow; counting the adds, the groups hold two, three, two,
        // two, four and one entries, for a total of fourteen.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fbjh%2F405106b40d9e%2F241004%2F2efb8ffa57efc38e3e2bfe16a4eeae5f.jpg%3Ffor%3Dbg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672&n=0&g=0n&q=80?sec=0&t=6785cbb3bd4c113113b5037825db6b06","教你制作震撼文字入场效果。手机剪辑教学","","", "https://vd3.bdstatic.com/mda-qj3af732ertpy6cp/540p/h264_cae/1728026555227282608/mda-qj3af732ertpy6cp.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916438-0-0-64e21a65ef6d912a9b0e0443ee745a8e&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1638426389&vid=4810048860742617568&klogid=1638426389&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D3226648810%2C3082794766%26fm%3D222%26app%3D106%26f%3DJPEG%3Fw%3D658%26h%3D370%26s%3D2570338A49DE2BEF190494B30300F080&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=8958869fadc0930dccd6601a5a436898","如何用自己的照片制作原创音乐视频","","", "https://vd3.bdstatic.com/mda-qfs6z22bz4cgrs1w/cae_h264/1719468019579789977/mda-qfs6z22bz4cgrs1w.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916472-0-0-a0c439e5319fc78d54c75aa2a710a974&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1672583989&vid=11236167316451964840&klogid=1672583989&abtest=122021_2"));

        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D2273977257%2C4046948918%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=534bf5e04ca7f772be240f36acc1f9a8","手机上怎么合并视频","","", "https://vd3.bdstatic.com/mda-qhckerhiinqacwy3/cae_h264/1723627148436521136/mda-qhckerhiinqacwy3.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916497-0-0-d6e00f75719bdaa51775fb56e7230b4e&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1697413328&vid=14908437836915167066&klogid=1697413328&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ftukuimg.bdstatic.com%2Fprocessed%2F0f33ef9933435e5224065e123bec54a3.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=0b82e7bf5d1489ec974034b456feee3d","做视频没那么难！只用一部手机","","", "https://vd3.bdstatic.com/mda-mbrqx27dz7qdhn2k/v1-hknm/mda-mbrqx27dz7qdhn2k.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916528-0-0-eb2d14f6e3bcc821390aabd19f38c7d7&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1728238084&vid=3665404603850364410&klogid=1728238084&abtest=122021_2"));

        // Same image address, title and video path as the entry at index 3, so this list too may
        // contain entries that look the same on screen.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Ff7.baidu.com%2Fit%2Fu%3D1908822264%2C2354471060%26fm%3D222%26app%3D106%26f%3DJPEG&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=484cfdabfc4589fb292b50660626368b","安卓手机怎么剪辑相册里视频","","", "https://vd3.bdstatic.com/mda-qgriidpj5rj9dd48/cae_h264/1721999417115975927/mda-qgriidpj5rj9dd48.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916571-0-0-856ca4894d01f58ce45cd8319c5db9a6&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1771486155&vid=13446594726611257933&klogid=1771486155&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fvideopic.bdstatic.com%2Fhk%2F2005%2F15904853535d1b2d8ab9eabad09c9dc7f44ac92bcd.jpg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=69970223cf14d891ee01ccbeb55813e6","如何用手机拍摄和剪辑视频","","", "https://vd3.bdstatic.com/mda-kerqsbpysh7m86dx/v1-cae/mda-kerqsbpysh7m86dx.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916605-0-0-db7f1618a897f9dd89380dc3da8c15c9&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1805001222&vid=12225400323944530673&klogid=1805001222&abtest=122021_2"));
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F96b1ab84e189c36e5b61d8f9d25afae9.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=458e082386a0b35dd8e3325a406f5f6a","实用手机剪辑教程，教你轻松应对多轨素材，简单粗暴高效剪视频","","", "https://vd3.bdstatic.com/mda-jgwzakjtzdkvivtg/mda-jgwzakjtzdkvivtg.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916637-0-0-9b4ad8564f067ed6c975bc5c5ebd06e6&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1837477123&vid=11674787877872916861&klogid=1837477123&abtest=122021_2"));
        // Titles in this list contain full-width punctuation and exclamation marks; they are
        // stored as plain Java strings, so any width or line-wrapping limit is up to the code that
        // shows them.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2Fed945e09fd71cadc06256c33804bb3c6.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=315e3f3e11a2e5e3064867a0c873c1e8","手机上也可以剪辑视频，手把手教你，一学就会！","","", "https://vd3.bdstatic.com/mda-jcwnv52n3su2yn0q/mda-jcwnv52n3su2yn0q.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916670-0-0-dd0443f03530f961545da6021650f78f&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1870779580&vid=10782479556467783663&klogid=1870779580&abtest=122021_2"));

        // The last add puts this entry at index 13, the final position of the fourteen-entry list.
        list.add(new VideoModel("https://gimg0.baidu.com/gimg/src=http%3A%2F%2Fpic.rmb.bdstatic.com%2F6daa9ceb16bc90e97b63f1732ffdab72.jpeg&refer=http%3A%2F%2Fwww.baidu.com&app=2026&size=f672_448&n=0&g=0n&q=80?sec=0&t=26c691d92f3f54ef7713389473cb352c","手机拍视频还能添加字幕，其实很简单","","", "https://vd3.bdstatic.com/mda-jc5dfd8zq1k5snvs/mda-jc5dfd8zq1k5snvs.mp4?v_from_s=hkapp-haokan-nanjing&auth_key=1733916701-0-0-5b958a0e4863f3513c7dbdfa6533a5db&bcevod_channel=searchbox_feed&cr=0&cd=0&pd=1&pt=3&logid=1901113654&vid=367082718248146528&klogid=1901113654&abtest=122021_2"));

        // Returns the mutable list; changing it or its entries affects only this caller's copy,
        // since the next call builds everything again.
        return list;
    }
}
