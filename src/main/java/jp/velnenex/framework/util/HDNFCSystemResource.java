package jp.velnenex.framework.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;
import java.util.jar.JarFile;
import java.util.jar.Manifest;

import jp.velnenex.framework.common.HDNFWResource;

/**
 * システム定義用プロパティファイルを読み込み、そこに記述されたメッセージに直接アクセスするためのクラス。
 */
public class HDNFCSystemResource extends HDNFWResource {

    /**
     * インスタンス変数
     */
    private static HDNFCSystemResource resource = null;

    /**
     * コンストラクタ
     */
    private HDNFCSystemResource() {

    }

    /**
     * インスタンスの取得
     * 
     * @return HDNFCSystemResource インスタンス
     */
    public static HDNFCSystemResource getInstance() {

        // This is the same lazy load as the message resource. Load errors leave empty properties
        // and are not retried.
        if (resource == null) {

            resource = new HDNFCSystemResource();

            resource.prop = new Properties();

            InputStream is = null;

            try {

                if (jarResource == null) {
                    is = new FileInputStream("res/system.properties");
                } else {
                    is = jarResource.getInputStream(jarResource.getJarEntry("system.properties"));
                }

                resource.prop.load(is);

            } catch (FileNotFoundException e) {
            } catch (IOException e) {

            } finally {
                if (is != null) {
                    try {
                        is.close();
                    } catch (IOException e) {
                    }
                }
            }
        }

        return resource;
    }

    /**
     * 指定した項目名のJarファイルバージョンを取得する
     * 
     * @param key 項目名
     * @return String バージョン文字列
     * @throws IOException JARファイルの読み込みに失敗した場合
     */
    public String getJarVersion(String key) throws IOException {

        // The property value is taken as a path to a jar file. A missing or empty value yields
        // null without opening anything.
        String path = this.getString(key);

        if (path == null || path.length() < 1) {
            return null;
        }

        JarFile file = new JarFile(path);

        // Reads the Signature-Version main attribute of the jar manifest. The result is null when
        // the jar has no manifest or that attribute is absent. The jar is closed either way.
        try {
            Manifest manifest = file.getManifest();
            return (manifest == null) ? null : manifest.getMainAttributes().getValue("Signature-Version");
        } finally {
            file.close();
        }
    }
}
