package my;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * 对象的文件缓存
 */
public class FileUtils {

    public static Object readObject(String path) {
        File file = new File(path);
        if (!file.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
            return in.readObject();
        } catch (Exception e) {
            LogUtil.i("readObject--->" + e);
            return null;
        }
    }

    /** 保存对象，obj 为空时删除缓存 */
    public static boolean cacheObject(String path, Object obj) {
        File file = new File(path);
        if (obj == null) {
            return !file.exists() || file.delete();
        }
        file.getParentFile().mkdirs();
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file))) {
            out.writeObject(obj);
            return true;
        } catch (Exception e) {
            LogUtil.i("cacheObject--->" + e);
            return false;
        }
    }
}
