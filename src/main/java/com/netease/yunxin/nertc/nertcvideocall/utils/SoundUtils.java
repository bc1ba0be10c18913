/*
 * Holds one shared SoundPool for call prompt tones, reached through getInstance. initPool must run
 * first: it turns prompts on, builds the pool and records the loaded sound id in listPool.
 * playVoice starts looping streams and keeps their ids in streamIds, and stopVoice later stops and
 * forgets them.
 */
package com.netease.yunxin.nertc.nertcvideocall.utils;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import com.netease.yunxin.nertc.nertcvideocall.R;

import java.util.ArrayList;
import java.util.List;

public class SoundUtils {
    public static SoundUtils instance;//单例模式
    public SoundPool pool;
    public List<Object> listPool = new ArrayList<>();
    /**
     * Ids returned by play, kept so stopVoice can stop every looping stream it started.
     */
    private List<Integer> streamIds = new ArrayList<>();
    public boolean isOpen;//是否开启语音提示
    public static SoundUtils getInstance() {
        synchronized (SoundUtils.class) {
            if (instance == null) {
                instance = new SoundUtils();
            }
        }
        return instance;
    }

    /**
     * 初始化SoundPool实例
     * @param context
     */
    public void initPool(Context context) {
        setOpen(true);
        pool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        int soundId = pool.load(context, R.raw.wx_to_call, 0);
        // Each call appends one id and replaces pool, so after a single call index 0 is this tone.
        listPool.add(soundId);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    /**
     * 停止提示音
     */
    public void stopVoice(){
        for (int i = 0; i <streamIds.size() ; i++) {
            int streamId = streamIds.get(i);
            pool.stop(streamId);
        }
        // Cleared so a later stopVoice does not stop the same ids again.
        streamIds.clear();
    }
    //开始语音提示
    public void playVoice(int position) {
        boolean voiceSwitch=isOpen();
        if (voiceSwitch) {
            if (pool != null) {
                int voiceID = (int) listPool.get(position);
                // Loop -1 repeats the tone until stopVoice stops it, at full volume and normal
                // rate.
                streamIds.add(pool.play(voiceID, 1, 1, 0, -1, 1));
            }
        } else {
            // With prompts off, position 0 still plays the last loaded id, index listPool.size() -
            // 1, for example 0 after one initPool.
            if (position == 0 && !voiceSwitch) {
                int pos = listPool.size() - 1;
                if (pool != null) {
                    int voiceID = (int) listPool.get(pos);
                    streamIds.add(pool.play(voiceID, 1, 1, 0, -1, 1));
                }
            } else {
                System.out.println("===========语音提示关闭");
            }
        }
    }
}
