/*
 * Splits a label string into "#"-prefixed tags on " #", warns about long tags or too many tags,
 * and prints them comma-joined.
 */
package com.lornenia.xinjiangproperty.url;

public class MC_DJ
{
    public static void main(String[] args) {
        // 输入字符串
        String label = " ";
        System.out.println(label);
        String tga3 = " ";

        String labelStr = "";

        String labelcp = label + tga3;

        String[] labelArray = labelcp.split(" #");
        // Starts at 1 to skip the text before the first " #"; for example, "a #x #y" builds "#x #y
        // " and finally prints "#x,#y".
        for (int i = 1; i < labelArray.length; i++)
        {
            String labstr = labelArray[i].trim();

            if (labstr.length() > 10)
            {
                System.out.println("每个标签限制10个字符");
            }

            labelStr = labelStr + "#" + labstr + " ";
            System.out.println("labup0 == " + labelStr);
        }
        System.out.println("labup2 == " + labelStr);

        labelStr = labelStr.trim();
        String labelStr2 = labelStr.replace(" ", ",");

        // The array includes that skipped first piece, so more than 6 pieces means more than five
        // tags.
        if (labelArray.length > 6)
        {
            System.out.println("0最多5个标签");
        }

        System.out.println("labelStr11 " + labelArray.length);

        System.out.println("labelStr " + labelStr2);
    }
}
