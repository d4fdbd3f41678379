/*
 * Turns byte counts into display strings using 1024-based units. formatSizeExact computes a
 * unitless number digit by digit through long division and rounds it with BigDecimal.
 * formatSizeAuto and formatSizeCompact share identical logic: they scale to KB, MB or GB and
 * append the unit, using fewer decimals as the value grows.
 */
package base.util;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public class FileSizeFormatter {

	
	/**
	 * 按1024进位换算，保留两位小数，不带单位
	 * @param size 文件字节大小
	 */
	public static String formatSizeExact(long size){
		// Negative sizes come back as their plain decimal text.
		String ret = "" + size;
		
		if(size < 0){
			return ret;
		}
		else{
			if(size >= 1073741824){
				// Each remainder times 10 feeds the next long-division digit, giving three
				// fractional digits that setScale then rounds to two.
				long megaLeft = size % 1073741824 * 10;
				long kiloLeft = megaLeft % 1073741824 * 10;
				
				long giga_i = size / 1073741824;
				long mega_i = megaLeft / 1073741824;
				long kilo_i = kiloLeft / 1073741824;
				long uniLeft_i = (kiloLeft % 1073741824 * 10) / 1073741824;
				
				String ret_2 = String.valueOf(giga_i)
								+ "." + String.valueOf(mega_i)
								+ String.valueOf(kilo_i)
								+ String.valueOf(uniLeft_i);
				
				BigDecimal g = new BigDecimal(ret_2);
                // Rounding mode 4 is BigDecimal.ROUND_HALF_UP, so a third fractional digit of 5 or
                // more rounds the second one up.
                g = g.setScale(2, 4);
                ret = String.format("%s", g.toString());
			}
			else if(size >= 1048576){
				long kiloLeft = size % 1048576 * 10;
				long uniLeft = kiloLeft % 1048576 * 10;
				
				long mega_i = size / 1048576;
				long kilo_i = kiloLeft / 1048576;
				long uniLeft_i = uniLeft / 1048576;
				
				String ret_2 = String.valueOf(mega_i)
								+ "." + String.valueOf(kilo_i)
								+ String.valueOf(uniLeft_i)
								+ String.valueOf((uniLeft % 1048576 * 10) / 1048576);
				
				BigDecimal g = new BigDecimal(ret_2);
                g = g.setScale(2, 4);
                ret = String.format("%s", g.toString());
			}
			else if(size >= 1024){
				long uniLeft = size % 1024 * 10;
				long subLeft = uniLeft % 1024 * 10;
				
				// Example: 1536 gives kilo_i 1, uniLeft 5120 and digit 5, then subLeft 0, so
				// "1.500" rounds to "1.50".
				long kilo_i = size / 1024;
				long uniLeft_i = uniLeft / 1024;
				
				String ret_2 = String.valueOf(kilo_i)
								+ "." + String.valueOf(uniLeft_i)
								+ String.valueOf(subLeft / 1024)
								+ String.valueOf((subLeft % 1024 * 10) / 1024);

                BigDecimal g = new BigDecimal(ret_2);
                g = g.setScale(2, 4);
                ret = String.format("%s", g.toString());

			}
			else if(size == 0){
				ret = "0.0";
			}
			else{
				// Sizes from 1 to 1023 bytes render as "0.0", the same as zero.
				ret = "0.0";
			}
		}


		return ret;
	}
	
	/**
	 * 自动适应单位转换
	 * @param size 文件字节大小
	 */
	public static String formatSizeAuto(long size) {
		float fret = 0.0f;
		String symbol = "KB";
		// Both branches divide by 1024, so 1000 to 1023 bytes still shows below 1 KB; only sizes
		// of 1000 bytes or more can be promoted past KB.
		if (size >= 1000) {

			fret = (float) (size / (1024.0));

			// A value of 1000 or more in one unit moves to the next unit: 1536000 bytes is 1500.0
			// KB, which becomes about 1.46 MB.
			if (fret >= 1000) {
				symbol = "MB";
				fret = fret / 1024;
			}

			if (fret >= 1000) {
				symbol = "GB";
				fret = fret / 1024;
			}
		} else {
			fret = (float) (size / (1024.0));
			symbol = "KB";
		}
		
		String pattern = null;
		
		// Above 100 no decimals are shown, above 10 one, otherwise two, so 1.4648 MB prints as
		// "1.46MB".
		if(fret > 100){
			pattern = "#0";
		}
		else if(fret > 10){
			pattern = "#0.0";
		}
		else{
			pattern = "#0.00";
		}
		
		DecimalFormat nf = new DecimalFormat(pattern);

		DecimalFormatSymbols dfs = nf.getDecimalFormatSymbols();
		// Forcing '.' keeps the separator independent of locale, for example not ',' under a
		// German locale.
		dfs.setDecimalSeparator('.');
		nf.setDecimalFormatSymbols(dfs);

		String ret = nf.format(fret);
		ret = new StringBuilder(ret).append(symbol).toString();
		ret = ret.replaceAll("-", ".");
		return ret;
	}

	/**
	 * 自动转换单位
	 * 如果大于1000Kb 则转换为1.2MB这样的，否则就直接是多少KB
	 */
	public static String formatSizeCompact(long size) {
		// Computes exactly what formatSizeAuto does, with the same thresholds, patterns and
		// separator.
		float fret = 0.0f;
		String symbol = "KB";
		if (size >= 1000) {

			fret = (float) (size / (1024.0));

			if (fret >= 1000) {
				symbol = "MB";
				fret = fret / 1024;
			}

			if (fret >= 1000) {
				symbol = "GB";
				fret = fret / 1024;
			}
		} else {
			fret = (float) (size / (1024.0));
			symbol = "KB";
		}

		String pattern = null;

		if (fret > 100) {
			pattern = "#0";
		} else if (fret > 10) {
			pattern = "#0.0";
		} else {
			pattern = "#0.00";
		}

		DecimalFormat nf = new DecimalFormat(pattern);

		DecimalFormatSymbols dfs = nf.getDecimalFormatSymbols();
		dfs.setDecimalSeparator('.');
		nf.setDecimalFormatSymbols(dfs);

		String ret = nf.format(fret);
		ret = new StringBuilder(ret).append(symbol).toString();
		ret = ret.replaceAll("-", ".");
		return ret;
	}
	
	
}
