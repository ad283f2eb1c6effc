/*
 * Sets up the main screen: three clickable bottom regions switch among three fragments that share
 * one container, and each click gives that tab's icon its selected drawable and a red label while
 * the other two tabs get their unselected drawable and a black label. onCreate stores the screen
 * size in static fields, loads the six tab drawables, builds and commits the fragment set, and
 * then wires the click handlers. Public static strings hold default values that other classes can
 * read or replace. On Android 6.0 and later a runtime permission request is made at startup.
 */
package com.example.gaolengapp;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bean.FontCustom;
import com.fragment.FragmentApp;
import com.fragment.FragmentChaJian;
import com.fragment.FragmentUser;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends AppCompatActivity {

    public ArrayList<String> str = new ArrayList<String>();

    /**
     * Starts as null, so any reader must check for null before use.
     */
    public List<List<String>> listdata = null;

    /**
     * Static, so every instance shares them; they stay 0 until the first onCreate runs, and the
     * most recently created activity overwrites them.
     */
    public static int sw, sh;

    /**
     * d1 to d3 are the selected look for v1 to v3 and dd1 to dd3 the unselected look, as the click
     * handlers apply them.
     */
    Drawable d1,d2,d3,dd1,dd2,dd3;

    /**
     * Kept as a String, so comparing it with another version needs string equality or parsing
     * first.
     */
    public static String Version ="5";

    public static String GongGao = "暂无广告";

    public static String zfb = "yes8899aalipays://platformapi/startapp?saId=10000007&clientVersion=3.7.0.0718&qrcode=https://qr.alipay.com/YOUR_QR_CODE";

    public static String SouSuo = "出现未知错误.请加群联系管理员!";

    /**
     * Each tab's fragment is created once in onCreate and reused by every click handler, which
     * only shows or hides it.
     */
    FragmentApp fapp;
    FragmentUser fuser;
    FragmentChaJian fcj;
    ImageView v1,v2,v3;
    TextView chat,serch,wz;
    private RelativeLayout r1,r2,r3;

    /**
     * A JSON array of objects that each have the keys mb, lb and content. Objects with the same mb
     * are not always next to each other: the value at index 8 comes back at indexes 15 to 19. Code
     * that groups entries by mb must not assume they are adjacent.
     */
    String categoriesJson = "[{\"mb\":\"恋爱话术\",\"lb\":\"搭讪开场白\",\"content\":\"\"},{\"mb\":\"恋爱话术\",\"lb\":\"表情话术\",\"content\":\"\"},{\"mb\":\"恋爱话术\",\"lb\":\"幽默聊天\",\"content\":\"\"},{\"mb\":\"恋爱话术\",\"lb\":\"共谋与赞美\",\"content\":\"\"},{\"mb\":\"恋爱话术\",\"lb\":\"恋爱调情\",\"content\":\"\"},{\"mb\":\"恋爱话术\",\"lb\":\"框架与拉升\",\"content\":\"\"},{\"mb\":\"恋爱话术\",\"lb\":\"冷读语录\",\"content\":\"\"},{\"mb\":\"恋爱话术\",\"lb\":\"名人名人配文\",\"content\":\"\"},{\"mb\":\"短期关系 速约话术\",\"lb\":\"趣味搭讪\",\"content\":\"\"},{\"mb\":\"撩妹恋爱惯例\",\"lb\":\"聊天交流\",\"content\":\"\"},{\"mb\":\"撩妹恋爱惯例\",\"lb\":\"互动与游戏\",\"content\":\"\"},{\"mb\":\"撩妹恋爱惯例\",\"lb\":\"进逼与升级\",\"content\":\"\"},{\"mb\":\"撩妹恋爱惯例\",\"lb\":\"聊天模板\",\"content\":\"\"},{\"mb\":\"撩妹恋爱惯例\",\"lb\":\"颜色星座手相\",\"content\":\"\"},{\"mb\":\"撩妹恋爱惯例\",\"lb\":\"搭讪与邀约\",\"content\":\"\"},{\"mb\":\"短期关系 速约话术\",\"lb\":\"调侃类别\",\"content\":\"\"},{\"mb\":\"短期关系 速约话术\",\"lb\":\"自夸类别\",\"content\":\"\"},{\"mb\":\"短期关系 速约话术\",\"lb\":\"互动类别\",\"content\":\"\"},{\"mb\":\"短期关系 速约话术\",\"lb\":\"打压类别\",\"content\":\"\"},{\"mb\":\"短期关系 速约话术\",\"lb\":\"冷读类别\",\"content\":\"\"},{\"mb\":\"长期关系 连环惯例\",\"lb\":\"开场白惯例\",\"content\":\"\"},{\"mb\":\"长期关系 连环惯例\",\"lb\":\"初聊互动\",\"content\":\"\"},{\"mb\":\"长期关系 连环惯例\",\"lb\":\"打情骂俏\",\"content\":\"\"},{\"mb\":\"长期关系 连环惯例\",\"lb\":\"框架筛选\",\"content\":\"\"},{\"mb\":\"长期关系 连环惯例\",\"lb\":\"高价值刻画\",\"content\":\"\"},{\"mb\":\"长期关系 连环惯例\",\"lb\":\"话块连情\",\"content\":\"\"},{\"mb\":\"长期关系 连环惯例\",\"lb\":\"合约恋人\",\"content\":\"\"},{\"mb\":\"长期关系 连环惯例\",\"lb\":\"约会套路\",\"content\":\"\"},{\"mb\":\"长期关系 连环惯例\",\"lb\":\"正反冷读\",\"content\":\"\"},{\"mb\":\"柔性恋爱疗法\",\"lb\":\"废测应对\",\"content\":\"\"},{\"mb\":\"柔性恋爱疗法\",\"lb\":\"进挪惯例\",\"content\":\"\"},{\"mb\":\"柔性恋爱疗法\",\"lb\":\"游戏与陷阱\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"搭讪话术\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"价值型聊天\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"情感链接\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"废物测试\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"勾起好奇\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"设立框架\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"化解IOD\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"联系感建立\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"文字进逼\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"关系升高\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"表达兴趣\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"共鸣故事\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"异议处理\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"隐性诱惑\",\"content\":\"\"},{\"mb\":\"撩妹极限聊天术\",\"lb\":\"情感波动\",\"content\":\"\"},{\"mb\":\"其他\",\"lb\":\"其他\",\"content\":\"\"}]";

    String updateNotice = "恋爱话术已有新版本,请到应用商店搜索恋爱话术,可加群123456789索要新版本或跳转到浏览器下载最新版!谢谢";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before the layout is set. The request is asynchronous, so onCreate goes on without
        // waiting for the user's answer.
        askForPermission();
        DisplayMetrics dm = new DisplayMetrics();
        //取得窗口属性
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        // Loads each tab's drawables as a selected and unselected pair, so a click only has to
        // swap backgrounds.
        d1 = getResources().getDrawable(R.drawable.hs);
        dd1 = getResources().getDrawable(R.drawable.hs2);
        d2 = getResources().getDrawable(R.drawable.wz);
        dd2 = getResources().getDrawable(R.drawable.wz2);
        d3 = getResources().getDrawable(R.drawable.ss);
        dd3 = getResources().getDrawable(R.drawable.ss2);
        //窗口的宽度
        sw = dm.widthPixels;
        //窗口高度
        sh = dm.heightPixels;
        // Must come before the findViewById calls below, which would otherwise return null. It
        // also has to create the R.id.fg container that the fragment transaction uses.
        setContentView(R.layout.activity_main);
        fapp = new FragmentApp();
        fuser = new FragmentUser();
        fcj = new FragmentChaJian();
        FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        // All three fragments share one container. Tabs only toggle their visibility, so each
        // keeps its views and state between switches. Pages restored after a rotation or process
        // restore are removed first, so the container holds only this set.
        for (Fragment f : getSupportFragmentManager().getFragments()) ft.remove(f);
        // All three fragments sit stacked in the same container, so only the hide calls below
        // leave fapp as the single visible page.
        ft.add(R.id.fg,fapp);
        ft.add(R.id.fg,fuser);
        ft.add(R.id.fg,fcj);
        // commit only schedules the transaction, which runs later on the main thread.
        ft.commit();
        ft.hide(fcj);
        ft.hide(fuser);

        // butt is local because it only receives the typeface and no click handler.
        TextView butt = findViewById(R.id.butt);
        chat = findViewById(R.id.chat);
        serch = findViewById(R.id.serch);
        wz = findViewById(R.id.wz);
        v1 = findViewById(R.id.v1);
        v2 = findViewById(R.id.v2);
        v3 = findViewById(R.id.v3);
        r1 = findViewById(R.id.rhs);
        r2 = findViewById(R.id.rwz);
        r3 = findViewById(R.id.rss);
        butt.setTypeface(FontCustom.setFont(this));
        chat.setTypeface(FontCustom.setFont(this));
        serch.setTypeface(FontCustom.setFont(this));
        wz.setTypeface(FontCustom.setFont(this));
        // Marks chat as the selected label to match fapp, the page that starts visible.
        chat.setTextColor(Color.RED);
        r1.setOnClickListener(new View.OnClickListener() {
            // setBackground(Drawable) exists only from API 16, and this annotation records that
            // need.
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                // Every handler sets all three icons and all three labels, so the result depends
                // only on the tab that was clicked and never on the tab shown before.
                getSupportFragmentManager().beginTransaction().show(fapp).hide(fuser).hide(fcj).commit();
                v1.setBackground(d1);
                chat.setTextColor(Color.RED);
                v2.setBackground(dd2);
                wz.setTextColor(Color.BLACK);
                v3.setBackground(dd3);
                serch.setTextColor(Color.BLACK);
            }
        });

        // r3 shows fuser and highlights v3 and serch.
        r3.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onClick(View view) {
                    getSupportFragmentManager().beginTransaction().hide(fapp).show(fuser).hide(fcj).commit();
                    v1.setBackground(dd1);
                    chat.setTextColor(Color.BLACK);
                    v2.setBackground(dd2);
                    wz.setTextColor(Color.BLACK);
                    v3.setBackground(d3);
                    serch.setTextColor(Color.RED);
                }
            });

        // r2 shows fcj and highlights v2 and wz.
        r2.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
            @Override
            public void onClick(View view) {
                getSupportFragmentManager().beginTransaction().hide(fapp).hide(fuser).show(fcj).commit();
                v1.setBackground(dd1);
                chat.setTextColor(Color.BLACK);
                v2.setBackground(d2);
                wz.setTextColor(Color.RED);
                v3.setBackground(dd3);
                serch.setTextColor(Color.BLACK);
            }
        });
    }

    /**
     * Built on the thread that creates the activity and uses that thread's Looper. handleMessage
     * is empty, so any message sent here is dropped.
     */
    Handler handler = new Handler(){
        @Override
        public void handleMessage(android.os.Message msg) {
        }
    };


    /**
     * Runtime permissions exist only from API 23. Below that the manifest grants permissions at
     * install time, so nothing is requested.
     */
    private void askForPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.INTERNET)
                    != PackageManager.PERMISSION_GRANTED) {
                // Request code 1 identifies this request when the result is delivered to the
                // activity.
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE},
                        1);
            }

        }
    }

}
