/*
 * Loads and stores the bank list used by the bank picker. readLocalAssets and readLocalCache turn
 * JSON into an InsuranceGetBankListParseResponse, writeLocalCache turns one back into JSON through
 * CacheWriter, and parseResult converts the server's plist XML into InsuranceBank objects. Every
 * method catches its own exceptions and reports failure through its return value: null for the
 * readers and the parser, false for the writer. Callers must therefore check results instead of
 * catching exceptions.
 */
package com.bravinix.unicorn.baoxian.util;

import android.content.Context;

import com.google.gson.Gson;
import com.bravinix.unicorn.baoxian.beans.InsuranceBank;
import com.bravinix.unicorn.baoxian.beans.InsuranceGetBankListParseResponse;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

import org.apache.http.util.EncodingUtils;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public class InsuranceBankListData {

    /**
     * Reads the whole asset, decodes it as UTF-8 and parses it with Gson; returns null when the
     * asset is missing or the JSON cannot be parsed.
     */
    public static InsuranceGetBankListParseResponse readLocalAssets(Context context, String filename) {
        InsuranceGetBankListParseResponse bankRes = null;
        InputStream in = null;
        try {
            in = context.getResources().getAssets().open(filename);
            int lenght = in.available();
            byte[] buffer = new byte[lenght];
            in.read(buffer);
            String res = EncodingUtils.getString(buffer, "UTF-8");
            bankRes = new Gson().fromJson(res, InsuranceGetBankListParseResponse.class);
        } catch (Exception e) {
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {}
            }
        }
        return bankRes;
    }

    public static InsuranceGetBankListParseResponse readLocalCache(Context context, String filename) {
        InsuranceGetBankListParseResponse bankRes = null;
        try {
            // CacheWriter appends .txt, so "bankList.xml" reads the file bankList.xml.txt; a
            // missing file or bad JSON gives null.
            String res = CacheWriter.read(context, filename);
            bankRes = new Gson().fromJson(res, InsuranceGetBankListParseResponse.class);
        } catch (Exception e) {}
        return bankRes;
    }

    /**
     * Returns true only after both the JSON serialisation and the file write complete.
     */
    public static boolean writeLocalCache(Context context, InsuranceGetBankListParseResponse bankRes, String filename) {
        boolean ret = false;
        try {
            String res = new Gson().toJson(bankRes);
            CacheWriter.save(context, filename, res);
            ret = true;
        } catch (Exception e) {}
        return ret;
    }

    /**
     * Expects plist > array > dict, with each dict holding the bank name as its first string and
     * its branch names as the strings of its first nested array. Any failure, including a missing
     * element, returns null rather than a partial list.
     */
    public static List<InsuranceBank> parseResult(String string) {
        Element rootElement;
        List<InsuranceBank> parseResponse = new ArrayList<InsuranceBank>();
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        // Keep external entities out of the parsed server response
        try {
            dbf.setFeature("http://xml.org/sax/features/external-general-entities", false);
            dbf.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        } catch (ParserConfigurationException ignored) {}
        dbf.setExpandEntityReferences(false);
        Document dom;

        DocumentBuilder db;// java的dom文档解析器
        try {
            db = dbf.newDocumentBuilder();
            dom = db.parse(new ByteArrayInputStream(string.getBytes()));

            // getElementsByTagName searches all descendants, so item(0) picks the first match in
            // document order.
            rootElement = (Element) dom.getElementsByTagName("plist").item(0);
            rootElement = (Element) rootElement.getElementsByTagName("array").item(0);

            NodeList list = rootElement.getElementsByTagName("dict");
            for(int i=0;i<list.getLength();++i) {
                InsuranceBank bank = new InsuranceBank();
                Element e = (Element)list.item(i);
                // This list also includes the strings inside the nested array, so the name must
                // come before the branch array in each dict.
                NodeList stringName = e.getElementsByTagName("string");
                String name = stringName.item(0).getFirstChild().getNodeValue();
                bank.setName(name);
                bank.setParts(new ArrayList<String>());
                Element sub = (Element)e.getElementsByTagName("array").item(0);
                final NodeList stringList = sub.getElementsByTagName("string");
                Iterator<String> itSub;
                // Walks stringList by index: next returns null past the end, remove does nothing,
                // and the loop stops once hasNext is false.
                for(itSub = new Iterator<String>() {
                    int inner = 0;

                    @Override
                    public boolean hasNext() {
                        return inner<stringList.getLength();
                    }

                    @Override
                    public String next() {
                        if(hasNext()) {
                            Node node = stringList.item(inner);

                            // Every branch string element needs a text child; otherwise the
                            // resulting exception ends the whole parse with null.
                            String ret = node.getFirstChild().getNodeValue();
                            ++inner;
                            return ret;
                        }
                        return null;
                    }

                    @Override
                    public void remove() {}
                };itSub.hasNext();) {
                    bank.getParts().add(itSub.next());
                }
                parseResponse.add(bank);
            }
        } catch (Exception e) {
            parseResponse = null;
        }
        return parseResponse;
    }
}
